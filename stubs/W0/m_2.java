// Stand-in for kotlin.collections.CollectionsKt under its shrunk name; each member hands on to it.
package W0;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static List k0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static List p0(Iterable items) { return CollectionsKt.toMutableList(items); }
}
