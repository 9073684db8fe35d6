/*
 * Adapts a Kotlin function to a LiveData observer. Each emitted value, null included, goes
 * straight to the function.
 */
package observe;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value to the function.
 */
public final class FunctionObserver implements Observer {
    public final int variant;
    public final Function1 function;

    public FunctionObserver(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
