/*
 * Keeps the login views that the login click handler reads: the button, the name text and the
 * layout that shows the error.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The login screen's views: the login button, the name field and its layout.
 */
public final class LoginBinding {
    public final View loginButton;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;

    /**
     * Only the login button, the name field and its layout are stored, so these three are all a
     * caller can reach through the binding.
     */
    public LoginBinding(View root, TextView titleText, View welcomeCard, TextView subtitleText, View loginButton,
            TextInputEditText usernameInput, TextInputLayout usernameLayout, TextView hintText) {
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
    }
}
