/*
 * Fills the list once in the constructor, in order, so index 0 holds "1" and index 9 holds "10".
 */
package practice;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tables to choose from, "1" to "10".
 */
public final class TableViewModel extends ViewModel {
    public final List<String> tables = new ArrayList<>();

    public TableViewModel() {
        for (int table = 1; table <= 10; table++) {
            tables.add(String.valueOf(table));
        }
    }
}
