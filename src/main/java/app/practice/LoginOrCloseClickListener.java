/*
 * One listener class serves two buttons, chosen by variant: close on the completion screen and
 * login on the login screen. Both end by navigating to table selection.
 */
package app.practice;

import android.view.View;

import garbetia.multiply.LoginFragment;
import garbetia.multiply.R;

import ui.BaseFragment;

import util.Helpers;

/**
 * Variant 4 closes the completion screen for table selection. Any other variant is the login button:
 * a name that is not blank is stored under "username" and table selection opens; a blank one shows an
 * error instead.
 */
public final class LoginOrCloseClickListener implements View.OnClickListener {
    public final int variant;
    public final BaseFragment fragment;

    public LoginOrCloseClickListener(int variant, BaseFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (variant == 4) {
            // This path skips every login step, so it works from a fragment that is not a
            // LoginFragment.
            Helpers.findNavController(fragment).navigate(R.id.action_completionFragment_to_tableFragment, null);
            return;
        }
        // Every variant other than 4 needs a LoginFragment here; the cast throws for any other
        // fragment.
        LoginFragment loginFragment = (LoginFragment) fragment;
        // Trimming first makes a name made only of spaces count as blank, and it stores " x " as
        // "x".
        String username = loginFragment.binding.usernameInput.getText().toString().trim();
        if (username.isEmpty()) {
            loginFragment.binding.usernameLayout.setError("Vul je naam in");
            return;
        }
        ((PreferencesViewModel) loginFragment.viewModel.getValue()).preferences.edit()
                .putString("username", username).apply();
        // Navigation follows the edit. apply writes to disk later, but the in-memory preferences
        // already hold the name.
        Helpers.findNavController(loginFragment).navigate(R.id.action_logintreeFragment_to_tableFragment, null);
    }
}
