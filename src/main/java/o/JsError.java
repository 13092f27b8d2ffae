/*
 * Implements DateTimeUtils by forwarding each findIgnoreUnknownProperties call, with all five
 * arguments unchanged, to the wrapped delegate.
 */
package o;

import java.util.Map;

final class JsError implements DateTimeUtils {
    final associateWithTo_X6OPwNk delegate;

    JsError(associateWithTo_X6OPwNk delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void findIgnoreUnknownProperties(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.delegate.findIgnoreUnknownProperties(str, i, th, bArr, map);
    }
}
