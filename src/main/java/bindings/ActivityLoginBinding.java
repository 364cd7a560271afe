package bindings;

import app.ui.binding.LoginBinding;

/**
 * The name under which the login screen holds its binding; the fields are those of
 * {@link LoginBinding}, which the screen's click listeners read.
 */
public final class ActivityLoginBinding extends LoginBinding {
}
