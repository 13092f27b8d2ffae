/*
 * Declares indexed access to MonitoringEntry items, their count and source, and two int-to-int
 * mappings.
 */
package o;

public interface MonitoringLookup {
    int getCount();

    MonitoringSource getSource();

    MonitoringEntry getAt(int i);

    int lookup(int i);

    int resolve(int i);
}
