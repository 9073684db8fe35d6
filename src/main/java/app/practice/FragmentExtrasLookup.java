package app.practice;

import androidx.lifecycle.viewmodel.CreationExtras;

import X.x_2;

/**
 * Supplies creation extras taken from fragment.G().a(). All variant values make that same call.
 */
public final class FragmentExtrasLookup extends f1.i_2 implements e1.a_2 {
    public final int variant;
    public final x_2 fragment;

    public FragmentExtrasLookup(x_2 fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Evaluated again on each c() call; no result is kept.
     */
    public final CreationExtras getExtras() {
        x_2 fragment = this.fragment;
        switch (this.variant) {
            case 0:
                return fragment.G().a();
            case 1:
                return fragment.G().a();
            default:
                return fragment.G().a();
        }
    }

    @Override
    public final Object c() {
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
