// Stand-in for the Kotlin stdlib calls the app makes (lazy, listOf); each hands on to the stdlib.
package stdlib;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

public class Stdlib {
    public static LazyValue lazy(Function0 initializer) { return new LazyValue(initializer); }

    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
