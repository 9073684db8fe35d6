/*
 * Holds the table and operation strings passed to the practice screen, reads them from a
 * navigation Bundle, and gives value equality, hashing and a readable form.
 */
package app.practice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeFragmentArgs implements NavArgs {
    public final String table;
    public final String operation;

    public PracticeFragmentArgs(
            String table,
            String operation
    ) {
        this.table = table;
        this.operation = operation;
    }

    /**
     * Both keys are required and have no default. Each is checked for presence, then for null,
     * table before operation, so the first failing key decides the message.
     */
    @SuppressWarnings("unchecked")
    public static PracticeFragmentArgs fromBundle(Bundle bundle) {
        //noinspection ConstantConditions
        String __table;
        String __operation;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so the bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(PracticeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("table")) {
            __table = bundle.getString("table");
            if (__table == null) {
                throw new IllegalArgumentException("Argument \"table\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"table\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("operation")) {
            __operation = bundle.getString("operation");
            if (__operation == null) {
                throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
        }
        // Only reached when both strings are present and non-null.
        return new PracticeFragmentArgs(__table, __operation);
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
        PracticeFragmentArgs that = (PracticeFragmentArgs) object;
        // Both fields are compared null-safely with equals, so strings with the same characters
        // count as equal.
        if (table != null ? !table.equals(that.table) : that.table != null) {
            return false;
        }
        if (operation != null ? !operation.equals(that.operation) : that.operation != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int hashCode() {
        // The hash is the table hash times 31 plus the operation hash: table "2" (hash 50) and
        // operation "x" (hash 120) give 50*31 + 120 = 1670.
        int result = table.hashCode() * 31;
        result = operation.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        return "PracticeFragmentArgs(table=" + table
                + ", operation=" + operation
                + ")";
    }
}
