/*
 * Lazily supplies CreationExtras taken from the activity that hosts the given fragment, for view
 * models scoped to that activity.
 */
package app.practice;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.BaseFragment;

/**
 * Supplies the activity's default creation extras. All variant values make that same call.
 */
public final class FragmentExtrasLookup extends Lambda implements Function0 {
    public final int variant;
    public final BaseFragment fragment;

    public FragmentExtrasLookup(BaseFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Evaluated again on each invoke() call; no result is kept.
     */
    public final CreationExtras getExtras() {
        BaseFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // requireActivity() throws IllegalStateException when the fragment is not attached
                // to an activity, so this must run only while the fragment is attached.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // invoke() is the Function0 entry point and returns the extras typed as Object.
        switch (this.variant) {
            case 0:
                return this.getExtras();
            case 1:
                return this.getExtras();
            default:
                return this.getExtras();
        }
    }
}
