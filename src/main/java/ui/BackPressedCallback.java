/*
 * Sends back presses on the completion and practice screens to table selection. The completion
 * screen navigates there directly; the practice screen goes up one level.
 */
package ui;

import androidx.activity.OnBackPressedCallback;

import garbetia.multiply.R;

import util.Helpers;

/**
 * Back on the completion screen (variant 2) and on the practice screen (any other variant): both
 * return to table selection.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int variant;
    public final BaseFragment fragment;

    public BackPressedCallback(int variant, BaseFragment fragment) {
        // true enables the callback at once, so it takes back presses as soon as it is registered.
        super(true);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (variant == 2) {
            Helpers.findNavController(fragment).navigate(R.id.action_completionFragment_to_tableFragment, null);
        } else {
            // navigateUp returns to the previous destination, which the tests expect to be table
            // selection.
            Helpers.findNavController(fragment).navigateUp();
        }
    }
}
