/*
 * Raw List subtype adding an indexed getter, a no-argument slice returning this same type, and
 * asList.
 */
package o;

public interface AnalogWatchfaceLayout extends java.util.List {
    Object getItem(final int p0);
    
    AnalogWatchfaceLayout slice();

    java.util.List asList();
}
