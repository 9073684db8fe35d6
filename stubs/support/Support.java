// Stand-in: a second name for util.Helpers (Kotlin Intrinsics and fragment helpers).
package support;

public final class Support extends util.Helpers {
}
