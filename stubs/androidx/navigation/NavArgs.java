// Stand-in for androidx.navigation.NavArgs: the mark of an arguments class.
package androidx.navigation;

public interface NavArgs {
}
