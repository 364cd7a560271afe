/*
 * Behaves exactly like BaseController; it adds no members and only passes the window and helper
 * up.
 */
package controllers;

import android.view.Window;

import insets.WindowInsetsHelper;

/** The controller chosen from API 35 on. */
public class Api35Controller extends BaseController {
    public Api35Controller(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}
