/*
 * Behaves exactly like BaseController; it adds no members and only passes the window and helper
 * up.
 */
package controllers;

import android.view.Window;

import insets.WindowInsetsHelper;

/** The controller chosen from API 26 on. */
public class Api26Controller extends BaseController {
    public Api26Controller(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}
