/*
 * Orders scoreboard rows by one field. The variant picks the field and, from 7 up, the direction,
 * which it gets by swapping the two rows before an ascending compare.
 */
package app.comparator;

import app.data.HistoryItem;

import java.util.Comparator;

/**
 * Variants 4, 5 and 6 order by table, duration and date ascending; 7, 8 and 9 by the same fields
 * descending. Tables compare by their number, so ":10" comes after "9" and "2,5" after "2".
 */
public final class ItemComparator implements Comparator<HistoryItem> {
    public final int variant;

    public ItemComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(HistoryItem a, HistoryItem b) {
        // Swapping the operands reverses the order. With variant 8, durations 2000 and 3000
        // compare as 3000 against 2000, so the longer round comes first.
        HistoryItem first = variant < 7 ? a : b;
        HistoryItem second = variant < 7 ? b : a;
        switch (variant) {
            case 4:
            case 7:
                return Double.compare(tableNumber(first), tableNumber(second));
            case 5:
            case 8:
                return Long.compare(first.duration, second.duration);
            // Variants 6 and 9, and any number not listed, compare by timestamp.
            default:
                return Long.compare(first.timestamp, second.timestamp);
        }
    }

    private static double tableNumber(HistoryItem item) {
        // A label that is still not a number after this rewrite makes parseDouble throw.
        return Double.parseDouble(item.label.replace(":", "").replace(',', '.'));
    }
}
