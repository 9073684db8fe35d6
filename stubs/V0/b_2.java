// Stand-in for kotlin.Lazy under its shrunk name.
package V0;

public interface b_2 extends kotlin.Lazy {
}
