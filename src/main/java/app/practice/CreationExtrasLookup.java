/*
 * Lazily supplies the CreationExtras for a view model. It resolves a Lazy holder of the
 * ViewModelStoreOwner and returns that owner's default extras, or the empty extras when the owner
 * offers no defaults. The variant number only picks between switch branches that all run the same
 * code, so every instance acts alike. invoke() is the Function0 entry point and forwards to
 * getExtras().
 */
package app.practice;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLookup extends Lambda implements Function0 {

    public final int variant;
    /**
     * Resolved with getValue() on each call. The value it yields must be a ViewModelStoreOwner, or
     * the cast below throws ClassCastException.
     */
    public final Lazy owner;

    public CreationExtrasLookup(Lazy provider, int variant) {
        // The 0 passed to Lambda is the arity, matching a no-argument Function0.
        super(0);
        this.variant = variant;
        this.owner = provider;
    }

    public final CreationExtras getExtras() {
        Lazy provider = this.owner;
        switch (this.variant) {
            case 0:
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty.INSTANCE rather than null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory provider1 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return provider1 != null ? provider1.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                ViewModelStoreOwner store = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory provider3 = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                return provider3 != null ? provider3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory provider5 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return provider5 != null ? provider5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            default:
                ViewModelStoreOwner store2 = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory provider7 = store2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store2 : null;
                return provider7 != null ? provider7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.getExtras();
            case 1:
                return this.getExtras();
            case 2:
                return this.getExtras();
            default:
                return this.getExtras();
        }
    }
}
