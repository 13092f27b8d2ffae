/*
 * Encodes UPC-A barcodes by turning them into EAN-13: any other format is rejected, and the
 * content is passed with a leading zero to the delegate encoder.
 */
package o;

import java.util.Map;

public final class notifyHandlers implements Location1 {
    private final FindFirstClassStartModalDelegateExternalSyntheticLambda0 delegate = new FindFirstClassStartModalDelegateExternalSyntheticLambda0();

    @Override // o.Location1
    public final decodeBoolList encode(String str, constructParametrizedType type, int i, int i2, Map<setClimbNumber, ?> map) {
        if (type != constructParametrizedType.UPC_A) {
            // String.valueOf makes a null type appear as null in the message instead of failing.
            String valueOf = String.valueOf(type);
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Can only encode UPC-A, but got ".concat(valueOf) : new String("Can only encode UPC-A, but got "));
        }
        // For example, content 036000291452 becomes 0036000291452 and is encoded as EAN_13 with
        // the same width, height and hints; the builder is sized for the one extra digit.
        return this.delegate.encode(new StringBuilder(str.length() + 1).append('0').append(str).toString(), constructParametrizedType.EAN_13, i, i2, map);
    }
}
