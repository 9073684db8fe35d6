/*
 * Each variant yields one object from the fragment on demand. View model lazies can then fetch
 * arguments, store, factory or owner only when they first need them.
 */
package ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A fragment's producers: 1 and 5 its arguments, 3 and 10 the activity's view model store, 4 and 11
 * the activity's default factory, 12 the activity as view model owner, any other variant the fragment
 * itself.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int variant;
    public final BaseFragment fragment;

    public FragmentProducer(int variant, BaseFragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 1:
            case 5:
                Bundle arguments = fragment.getArguments();
                // Missing arguments fail here, with the fragment named in the message, instead of
                // returning null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            case 3:
            case 10:
                // requireActivity throws when the fragment is not attached, so these variants run
                // correctly only after attachment.
                return fragment.requireActivity().getViewModelStore();
            case 4:
            case 11:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return fragment.requireActivity();
            default:
                // Variant 6, which ScoreboardFragment uses, and every other number not listed
                // return the fragment itself.
                return fragment;
        }
    }
}
