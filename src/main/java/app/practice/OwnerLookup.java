/*
 * Supplies a ViewModelStoreOwner on demand by calling a producer function. The variant number
 * chooses among branches that all do the same thing, and invoke() forwards to getOwner() for the
 * Function0 contract.
 */
package app.practice;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.FragmentProducer;

/**
 * Obtains the [ViewModelStoreOwner] from the wrapped producer.
 */
public final class OwnerLookup extends Lambda implements Function0 {

    public final int variant;
    /**
     * Called afresh on every getOwner() call; this class keeps no result of its own.
     */
    public final Function0 source;

    public OwnerLookup(FragmentProducer provider, int variant) {
        // Arity 0 matches the no-argument Function0.
        super(0);
        this.variant = variant;
        this.source = provider;
    }

    /**
     * Every variant does the same thing: it casts source.invoke() to ViewModelStoreOwner. A producer
     * returning anything else throws ClassCastException.
     */
    public final ViewModelStoreOwner getOwner() {
        Function0 provider = this.source;
        switch (this.variant) {
            case 0:
                return (ViewModelStoreOwner) provider.invoke();
            case 1:
                return (ViewModelStoreOwner) provider.invoke();
            case 2:
                return (ViewModelStoreOwner) provider.invoke();
            default:
                return (ViewModelStoreOwner) provider.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.getOwner();
            case 1:
                return this.getOwner();
            case 2:
                return this.getOwner();
            default:
                return this.getOwner();
        }
    }
}
