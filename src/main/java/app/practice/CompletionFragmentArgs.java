/*
 * Holds the table string and the long duration passed to the completion screen, reads both from a
 * navigation Bundle, and gives value equality, hashing and a readable form.
 */
package app.practice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionFragmentArgs implements NavArgs {
    public final String table;
    public final long duration;

    public CompletionFragmentArgs(
            String table,
            long duration
    ) {
        this.table = table;
        this.duration = duration;
    }

    /**
     * Reads table first and duration second, so a bundle missing both keys reports table. For
     * table, an absent key and a null value fail with different messages, and neither argument has
     * a default.
     */
    @SuppressWarnings("unchecked")
    public static CompletionFragmentArgs fromBundle(Bundle bundle) {
        //noinspection ConstantConditions
        String __table;
        long __duration;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(CompletionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("table")) {
            __table = bundle.getString("table");
            if (__table == null) {
                throw new IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"table\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("duration")) {
            // A present duration key is read as a long; getLong returns 0 when the stored value is
            // not a long.
            __duration = bundle.getLong("duration");
        } else {
            throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
        }
        return new CompletionFragmentArgs(__table, __duration);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CompletionFragmentArgs that = (CompletionFragmentArgs) object;
        if (table != null ? !table.equals(that.table) : that.table != null) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int hashCode() {
        // The hash is the table hash times 31 plus Long.hashCode(duration): table "2" (hash 50)
        // and duration 5000 give 50*31 + 5000 = 6550.
        int result = table.hashCode() * 31;
        result = Long.hashCode(duration) + result;
        return result;
    }

    @Override
    public String toString() {
        return "CompletionFragmentArgs(table=" + table
                + ", duration=" + duration
                + ")";
    }
}
