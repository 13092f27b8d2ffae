/*
 * Licensing listener that treats a caller as trusted if it holds MEDIA_CONTENT_CONTROL, and
 * otherwise falls back to the parent's check.
 */
package o;

import android.content.Context;

class MediaControlTrustChecker extends LicensingListener {

    MediaControlTrustChecker(Context context) {
        super(context);
        this.context = context;
    }

    @Override // o.LicensingListener
    public boolean isTrustedCaller(MediaSessionAccess.CallerInfo caller) {
        return hasMediaControlPermission(caller) || super.isTrustedCaller(caller);
    }

    private boolean hasMediaControlPermission(MediaSessionAccess.CallerInfo caller) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, checked for the caller's own pid and
        // uid.
        return getContext().checkPermission("android.permission.MEDIA_CONTENT_CONTROL", caller.getPid(), caller.getUid()) == 0;
    }
}
