/*
 * Formats float values as text with grouping separators and a fixed number of fraction digits.
 */
package o;

import java.text.DecimalFormat;

public class TerrainDsl extends FloatFormatter {
    protected int decimalPlaces;
    protected DecimalFormat format;

    public TerrainDsl(int places) {
        setDecimalPlaces(places);
    }

    /**
     * Each fraction digit is mandatory, so 2 places gives the pattern ###,###,###,##0.00 and 1.5f
     * prints as 1.50 in an English locale; zero or negative places add no fraction and print whole
     * numbers.
     */
    public void setDecimalPlaces(int places) {
        this.decimalPlaces = places;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < places; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        String fraction = stringBuffer.toString();
        this.format = new DecimalFormat("###,###,###,##0" + fraction);
    }

    @Override
    public String formatValue(float f) {
        return this.format.format(f);
    }
}
