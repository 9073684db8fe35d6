// Stand-in for the shrunk type that a click listener's target has: a list adapter or a view model.
package i0;

public interface V_2 {
}
