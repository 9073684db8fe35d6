/*
 * Supplies the ViewModelStore of a lazily resolved owner. Each variant runs the same code, and
 * invoke() forwards to getStore() for the Function0 contract.
 */
package app.practice;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {

    public final int variant;
    /**
     * Must yield a ViewModelStoreOwner. getValue() runs on each getStore() call, and any other
     * type fails the cast with ClassCastException.
     */
    public final Lazy owner;

    public ViewModelStoreLookup(Lazy provider, int variant) {
        // Arity 0 for the no-argument Function0.
        super(0);
        this.variant = variant;
        this.owner = provider;
    }

    public final ViewModelStore getStore() {
        Lazy provider = this.owner;
        switch (this.variant) {
            case 0:
                // The store is read from the owner each time; none is kept here.
                return ((ViewModelStoreOwner) provider.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) provider.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) provider.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) provider.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.getStore();
            case 1:
                return this.getStore();
            case 2:
                return this.getStore();
            default:
                return this.getStore();
        }
    }
}
