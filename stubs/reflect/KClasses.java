// Stand-in for Kotlin's class reference lookup (X::class): hands on to kotlin.jvm.internal.Reflection.
package reflect;

import kotlin.reflect.KClass;

public final class KClasses {
    public static KClass get(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
