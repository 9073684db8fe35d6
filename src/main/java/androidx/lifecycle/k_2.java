package androidx.lifecycle;

import app.practice.AppViewModelFactory;

import ui.BaseFragment;

/**
 * Variant 6: the factory for the practice and scoreboard view models.
 */
public final class k_2 extends f1.i_2 implements e1.a_2 {
    public final int variant;
    public final BaseFragment fragment;

    public k_2(int variant, BaseFragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        return new AppViewModelFactory(fragment.requireActivity().getApplication());
    }
}
