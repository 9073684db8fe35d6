/*
 * Supplies the view model factory lazily, at the moment a view model is first requested, built
 * from the fragment's application.
 */
package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.BaseFragment;

/**
 * Variant 6: the factory for the practice and scoreboard view models.
 */
public final class AppViewModelFactoryProducer extends Lambda implements Function0 {
    public final int variant;
    public final BaseFragment fragment;

    public AppViewModelFactoryProducer(int variant, BaseFragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this runs correctly only once
        // the fragment has an activity.
        return new AppViewModelFactory(fragment.requireActivity().getApplication());
    }
}
