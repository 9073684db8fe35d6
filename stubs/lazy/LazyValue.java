// Stand-in for Kotlin's lazy { } value: hands on to kotlin.LazyKt's synchronized lazy.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements V0.b_2 {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override
    public Object getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
