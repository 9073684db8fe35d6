package app.practice;

import androidx.lifecycle.ViewModelStoreOwner;

import ui.FragmentProducer;

/**
 * Obtains the [ViewModelStoreOwner] from the wrapped producer.
 */
public final class OwnerLookup extends f1.i_2 implements e1.a_2 {

    public final int variant;
    public final e1.a_2 source;

    public OwnerLookup(FragmentProducer provider, int variant) {
        super(0);
        this.variant = variant;
        this.source = provider;
    }

    /**
     * Every variant does the same thing: it casts source.c() to ViewModelStoreOwner. A producer
     * returning anything else throws ClassCastException.
     */
    public final ViewModelStoreOwner getOwner() {
        e1.a_2 provider = this.source;
        switch (this.variant) {
            case 0:
                return (ViewModelStoreOwner) provider.c();
            case 1:
                return (ViewModelStoreOwner) provider.c();
            case 2:
                return (ViewModelStoreOwner) provider.c();
            default:
                return (ViewModelStoreOwner) provider.c();
        }
    }

    /**
     * Delegates to getOwner for every variant value, including unrecognised ones.
     */
    @Override
    public final Object c() {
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
