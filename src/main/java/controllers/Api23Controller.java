/*
 * Behaves exactly like BaseController; it adds no members and only passes the window and helper
 * up.
 */
package controllers;

import android.view.Window;

import insets.WindowInsetsHelper;

/** The controller chosen from API 23 on. */
public class Api23Controller extends BaseController {
    public Api23Controller(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}
