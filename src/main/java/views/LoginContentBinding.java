/*
 * Holds the login form's views in final fields. It has no inflate or bind of its own, so whoever
 * builds it passes views already found. Three fields are second names for views given to the
 * constructor, not extra views, so a change made through either name reaches the same view.
 */
package views;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the form inside the login screen's content layout (login_content in activity_login):
 * the terms box, the user and password fields, the login button and the form's texts. The login
 * click listeners read some of these views under other names; each such name is set to the same
 * view below.
 */
public final class LoginContentBinding {
    public final CheckBox checkBox;
    public final EditText userInput;
    public final EditText passwordInput;
    public final LinearLayout loginLayout;
    public final ImageView iconView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /** The same view as {@link #checkBox}. */
    public final CheckBox termsCheckBox;
    /** The same view as {@link #userInput}. */
    public final EditText usernameInput;
    /** The same view as {@link #thirdText}: the form's info line, shown and hidden by the menu icon. */
    public final TextView infoText;

    public LoginContentBinding(CheckBox checkBox, EditText userInput, EditText passwordInput, LinearLayout loginLayout,
            ImageView iconView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.checkBox = checkBox;
        this.userInput = userInput;
        this.passwordInput = passwordInput;
        this.loginLayout = loginLayout;
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // These copy references, not views: setting text, checked state or visibility through
        // termsCheckBox, usernameInput or infoText shows on checkBox, userInput or thirdText. A
        // null argument leaves both names null, since nothing here checks.
        this.termsCheckBox = checkBox;
        this.usernameInput = userInput;
        this.infoText = thirdText;
    }
}
