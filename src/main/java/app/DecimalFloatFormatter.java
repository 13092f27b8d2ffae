/*
 * Formats floats as text through a DecimalFormat that is rebuilt whenever setDecimalPlaces runs,
 * grouping the integer part and fixing the number of fraction digits.
 */
package app;

import java.text.DecimalFormat;

public class DecimalFloatFormatter extends FloatFormatter {

    protected DecimalFormat format;
    protected int decimalPlaces;

    public DecimalFloatFormatter(int places) {
        setDecimalPlaces(places);
    }

    public void setDecimalPlaces(int places) {
        this.decimalPlaces = places;
        StringBuffer stringbuffer = new StringBuffer();

        // For example, places 2 gives ".00" and the pattern "###,###,###,##0.00", so 1234.5f
        // prints as 1,234.50 in a locale using those separators; zero or negative places add
        // nothing, which yields whole numbers.
        for (int i = 0; i < places; i++) {
            if (i == 0) {
                stringbuffer.append(".");
            }

            stringbuffer.append("0");
        }

        String s = stringbuffer.toString();
        this.format = new DecimalFormat("###,###,###,##0" + s);
    }

    @Override
    public String format(float f) {
        return this.format.format(f);
    }
}
