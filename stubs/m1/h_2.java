// Stand-in for kotlin.text.StringsKt under its shrunk name; each member hands on to it.
package m1;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean V0(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }

    public static String S0(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }
}
