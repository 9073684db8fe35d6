// Stand-in for androidx.activity.OnBackPressedCallback: handleOnBackPressed() handles back.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * A public field replaces androidx's isEnabled and setEnabled.
     */
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) { this.enabled = enabled; }

    public abstract void handleOnBackPressed();
}
