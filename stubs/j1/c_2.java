// Stand-in for kotlin.ranges.IntProgression (first, last, step) under its shrunk name.
package j1;

import kotlin.ranges.IntProgression;

public final class c_2 extends IntProgression {
    public c_2(int first, int last, int step) { super(first, last, step); }
}
