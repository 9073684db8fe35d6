/*
 * Lazily supplies the ViewModelProvider.Factory for a view model, from a Lazy holder of the store
 * owner, with the fragment as the fallback source. Variant 0 and every other value run the same
 * steps, so the number does not change the result. invoke() hands back getFactory().
 */
package app.practice;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.BaseFragment;

/**
 * Picks the ViewModelProvider.Factory. The owner's own default factory is used when available;
 * otherwise the fragment's factory from fragment.getDefaultViewModelProviderFactory() is used.
 */
public final class DefaultFactoryLookup extends Lambda implements Function0 {

    public final int variant;
    public final BaseFragment fragment;
    /**
     * Must yield a ViewModelStoreOwner when resolved; each getFactory() call runs getValue() on
     * it.
     */
    public final Lazy owner;

    public DefaultFactoryLookup(BaseFragment fragment, Lazy provider, int variant) {
        // Arity 0 for the Function0 contract.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.owner = provider;
    }

    public final ViewModelProvider.Factory getFactory() {
        BaseFragment fragment = this.fragment;
        Lazy provider = this.owner;
        switch (this.variant) {
            case 0:
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory provider1 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The fragment fallback below is reached both when the owner does not implement
                // the interface and when the owner's default factory comes back null.
                if (provider1 != null) {
                    factory = provider1.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = fragment.getDefaultViewModelProviderFactory();
                // Throws if the fragment returns a null factory, naming
                // defaultViewModelProviderFactory in the message, so callers never receive null.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            default:
                ViewModelProvider.Factory factory1;
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory provider3 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                if (provider3 != null) {
                    factory1 = provider3.getDefaultViewModelProviderFactory();
                    if (factory1 != null) {
                        return factory1;
                    }
                }

                factory1 = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory1, "defaultViewModelProviderFactory");
                return factory1;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches make the same lookup; the result is typed Object to satisfy Function0.
        switch (this.variant) {
            case 0:
                return this.getFactory();
            default:
                return this.getFactory();
        }
    }
}
