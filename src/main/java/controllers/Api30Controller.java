/*
 * Behaves exactly like BaseController; it adds no members and only passes the window and helper
 * up.
 */
package controllers;

import android.view.Window;

import insets.WindowInsetsHelper;

/** The controller chosen from API 30 on. */
public class Api30Controller extends BaseController {
    public Api30Controller(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}
