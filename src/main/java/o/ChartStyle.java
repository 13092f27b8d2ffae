/*
 * Read-only style of a chart record: three sizes, three colors and an enabled flag.
 */
package o;

public interface ChartStyle extends ModelRecord<ChartRecord> {
    float getPrimarySize();

    int getPrimaryColor();

    float getSecondarySize();

    int getSecondaryColor();

    float getTertiarySize();

    boolean isStyleEnabled();

    int getTertiaryColor();
}
