package app;

/**
 * The bar data that BarRenderer turns into rectangles: its entry count and the entry at an index
 * (null where an entry is missing).
 */
public interface BarDataSource {

    int getEntryCount();

    BarValue getEntryForIndex(int index);
}
