// Stand-in for androidx.navigation.NavArgs under its shrunk name: the mark of an arguments class.
package c0;

public interface g_2 {
}
