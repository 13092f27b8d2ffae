/*
 * Base for objects built from a 25-byte array: the constructor checks the length and caches the
 * array's hash, which both hashCode and cancelAll return. Subclasses supply the bytes through
 * bytes(), and valueOf wraps them through submitReceiptVerificationFailureMetrics. equals accepts
 * any getCoinsRewardAmount, compares hashes first, then compares full byte content taken from the
 * other object.
 */
package o;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class setDeferredSku extends setUserData {
    private final int values;

    protected setDeferredSku(byte[] bytes) {
        // The 25-byte length is checked here, before the hash is computed.
        PreconditionChecker.cancel(bytes.length == 25);
        this.values = Arrays.hashCode(bytes);
    }

    protected static byte[] valueOf(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof getCoinsRewardAmount)) {
            return false;
        }
        try {
            getCoinsRewardAmount other = (getCoinsRewardAmount) obj;
            // Different hashes mean a quick rejection, before the other side's bytes are fetched.
            if (other.cancelAll() != hashCode()) {
                return false;
            }
            submitMetric metric = other.valueOf();
            if (metric == null) {
                return false;
            }
            return Arrays.equals(bytes(), (byte[]) submitReceiptVerificationFailureMetrics.INotificationSideChannel(metric));
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    abstract byte[] bytes();

    @Override
    public final submitMetric valueOf() {
        return submitReceiptVerificationFailureMetrics.values(bytes());
    }

    @Override
    public final int cancelAll() {
        return this.values;
    }

    public final int hashCode() {
        return this.values;
    }
}
