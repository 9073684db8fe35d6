// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name; each member hands on to it.
package Y0;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void p(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static void o(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void w0(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static boolean e(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
