/*
 * Wraps a Double and renders it as text: NaN, Infinity and -Infinity by name, a plain decimal when
 * the decimal exponent lies from -6 to 20, and lowercase e-notation with a signed exponent
 * otherwise. The rendering in ChannelKtcollect1 backs toString and the "toString" call in
 * findIgnoreUnknownProperties, while equality, hashing and truthiness work on the wrapped Double
 * itself.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class DoubleValue implements skipRawBytesSlowPath {
    private final Double value;

    public DoubleValue(Double d) {
        // A null argument is stored as NaN, so value is never null and the unboxing calls below
        // cannot fail.
        if (d == null) {
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override
    public final String ChannelKtcollect1() {
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (!Double.isInfinite(this.value.doubleValue())) {
            BigDecimal stripTrailingZeros = BigDecimal.valueOf(this.value.doubleValue()).stripTrailingZeros();
            NumberFormat decimalFormat = new DecimalFormat("0E0");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            // For values with decimals the minimum fraction digits are the significant digit count
            // minus one: 0.125 has precision 3 and scale 3, so two digits give the text 1.25E-1.
            decimalFormat.setMinimumFractionDigits((stripTrailingZeros.scale() > 0 ? stripTrailingZeros.precision() : stripTrailingZeros.scale()) - 1);
            String format = decimalFormat.format(stripTrailingZeros);
            int indexOf = format.indexOf("E");
            if (indexOf > 0) {
                int parseInt = Integer.parseInt(format.substring(indexOf + 1));
                // Exponents from -6 to 20 return the plain form: 1.25E-1 has exponent -1 and
                // yields "0.125", while 1.5E-7 has exponent -7 and falls through to e-notation.
                if ((parseInt < 0 && parseInt > -7) || (parseInt >= 0 && parseInt < 21)) {
                    return stripTrailingZeros.toPlainString();
                }
                // Lowercases the marker and gives positive exponents an explicit plus sign, so
                // 1.5E-7 becomes 1.5e-7 and E25 becomes e+25.
                return format.replace("E-", "e-").replace("E", "e+");
            }
            return format;
        } else if (this.value.doubleValue() > 0.0d) {
            return "Infinity";
        } else {
            return "-Infinity";
        }
    }

    @Override
    public final Double BuiltInFictitiousFunctionClassFactory() {
        return this.value;
    }

    @Override
    public final skipRawBytesSlowPath findIgnoreUnknownProperties(String str, lastSupportedVersionWithThisLanguageVersion version, List list) {
        if ("toString".equals(str)) {
            return new accuracy(ChannelKtcollect1());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", ChannelKtcollect1(), str));
    }

    @Override
    public final Iterator<skipRawBytesSlowPath> getPurchaseDetailsMap() {
        return null;
    }

    @Override
    public final Boolean accessgetALLcp() {
        // False only for NaN and for zero; because == compares numerically, -0.0 is also false,
        // and every other value, infinities included, is true.
        return Boolean.valueOf((Double.isNaN(this.value.doubleValue()) || this.value.doubleValue() == 0.0d) ? false : true);
    }

    @Override
    public final skipRawBytesSlowPath ProtoBufTypeBuilder() {
        return new DoubleValue(this.value);
    }

    @Override
    public final String toString() {
        return ChannelKtcollect1();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        // Defers to Double.equals, so two NaN wrappers are equal, while 0.0 and -0.0 are not equal
        // even though both are false in accessgetALLcp.
        return this.value.equals(((DoubleValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
