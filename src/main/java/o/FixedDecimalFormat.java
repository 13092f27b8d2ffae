/*
 * Formats float values with digit grouping and exactly decimalPlaces fractional digits, using one
 * DecimalFormat built in the constructor.
 */
package o;

import java.text.DecimalFormat;

public class FixedDecimalFormat extends SynchronizedSynchronizedRandomAccessList {
    protected int decimalPlaces;
    protected DecimalFormat formatter;

    public FixedDecimalFormat(int i) {
        this.decimalPlaces = i;
        StringBuffer stringBuffer = new StringBuffer();
        // For i = 2 the suffix is ".00", so 1234.5f formats as "1,234.50" in an English locale; i
        // of 0 or less gives whole numbers.
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        String stringBuffer2 = stringBuffer.toString();
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer2);
    }

    @Override // o.SynchronizedSynchronizedRandomAccessList
    public String ProtoBufTypeBuilder(float f) {
        return this.formatter.format(f);
    }

    public int getDecimalPlaces() {
        return this.decimalPlaces;
    }
}
