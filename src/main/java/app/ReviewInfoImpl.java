/*
 * Value object holding a PendingIntent and a no-op flag, exposed through the AppstoreSDKModes
 * accessors. The constructor rejects a null intent, so later methods can call the intent's methods
 * without checks. equals, hashCode and toString all use both fields.
 */
package app;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends AppstoreSDKModes {
    private final PendingIntent pendingIntent;
    private final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    @Override
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    final boolean isNoOp() {
        return this.isNoOp;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Accepts any AppstoreSDKModes, not just this class, and compares through its
            // accessors.
            if (object instanceof AppstoreSDKModes) {
                AppstoreSDKModes other = (AppstoreSDKModes) object;
                if (this.pendingIntent.equals(other.getPendingIntent()) && this.isNoOp == other.isNoOp()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XORs the intent hash with 1000003, multiplies the result by 1000003, then XORs in 1231
        // for true or 1237 for false, the same values Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (true == this.isNoOp ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        String intentText = this.pendingIntent.toString();
        boolean noOp = this.isNoOp;
        return "ReviewInfo{pendingIntent=" + intentText + ", isNoOp=" + noOp + "}";
    }
}
