/*
 * Interface extending Device that adds one no-argument void release method.
 */
package o;

public interface PairedDevice extends Device {
    void release();
}
