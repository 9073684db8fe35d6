package com.google.android.material.datepicker;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The login screen's views: e the login button, f the name field, g its layout.
 */
public final class d_2 {
    public final View e;
    public final TextInputEditText f;
    public final TextInputLayout g;

    public d_2(View root, TextView titleText, View welcomeCard, TextView subtitleText, View loginButton,
            TextInputEditText usernameInput, TextInputLayout usernameLayout, TextView hintText) {
        this.e = loginButton;
        this.f = usernameInput;
        this.g = usernameLayout;
    }
}
