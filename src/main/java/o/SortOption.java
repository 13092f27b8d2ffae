/*
 * Analytics event that records a sort choice. The constructor stores its two strings as the "Sort
 * Value" and "Sort Slug" properties, and getName reports a fixed event name.
 */
package o;

public class SortOption
        extends analytics.AnalyticsEvent {
    private static int counter = 1;
    private static int lastCounter;

    /**
     * Argument order decides the mapping: name becomes "Sort Value" and value becomes "Sort Slug",
     * despite the parameter names.
     */
    public SortOption(String name, String value) {
        putProperty("Sort Value", name);
        putProperty("Sort Slug", value);
    }

    @Override
    public String getName() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 7;
        counter = k % 128;
        if (k % 2 == 0) {
        }
        int m = j + 107;
        counter = m % 128;
        if (m % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "Sorted On-Demand Library";
    }

}
