/*
 * Pairs a Google Play services Status with a byte array and returns both exactly as given.
 */
package o;

public final class StatusWithBytes implements StatusResult {

    private final com.google.android.gms.common.api.Status status;
    private final byte[] bytes;

    public StatusWithBytes(com.google.android.gms.common.api.Status status, int i, byte[] bytes) {
        this.status = status;
        this.bytes = bytes;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's writes change this object's
     * bytes.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }
}
