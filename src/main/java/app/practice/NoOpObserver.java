package app.practice;

import androidx.activity.OnBackPressedCallback;

/**
 * Overrides handleOnBackPressed() with an empty body. The flag only goes to the superclass
 * constructor.
 */
public final class NoOpObserver extends OnBackPressedCallback {
    public NoOpObserver(boolean mustBeOnChangeThread) {
        super(mustBeOnChangeThread);
    }

    @Override
    public final void handleOnBackPressed() {
        // no-op
    }
}
