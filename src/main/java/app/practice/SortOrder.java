/*
 * Sort choices for the history list; NONE keeps the stored order.
 */
package app.practice;

public enum SortOrder {
    NONE, TABLE_ASC, TABLE_DESC, DURATION_ASC, DURATION_DESC, DATETIME_ASC, DATETIME_DESC
}
