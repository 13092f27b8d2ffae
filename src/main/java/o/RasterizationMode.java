/*
 * Extends checkPeriod with a four-int buffer for each instance and a static ten-entry int table
 * that all instances share.
 */
package o;

public final class RasterizationMode extends checkPeriod {
    private final int[] buffer;
    static final int[] SAMPLE_OFFSETS;
    
    public RasterizationMode() {
        this.buffer = new int[4];
    }
    
    static {
        SAMPLE_OFFSETS = new int[] { 0, 11, 13, 14, 19, 25, 28, 21, 22, 26 };
    }
}
