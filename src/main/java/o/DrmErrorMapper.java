/*
 * Turns an exception raised during DRM handling into a numeric error code. getErrorCode tests the
 * exception against a fixed sequence of checks, most gated on the platform level in
 * PlatformCompat.SDK_INT, and returns the code of the first match. The nested classes hold the
 * instanceof tests and the diagnostic lookup for platform exception types. When nothing matches,
 * the caller's type argument selects a fallback code.
 */
package o;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmErrorMapper {
    // Maps a DRM exception to an error code; type picks the code used when no check matches.
    public static int getErrorCode(Exception exc, int type) {
        // Order matters because the first matching check wins; below a check's platform level that
        // check is skipped, and the exception falls through to later checks or to the fallback.
        if (PlatformCompat.SDK_INT >= 21 && MediaDrmStateChecks.isMediaDrmStateException(exc)) {
            return MediaDrmStateChecks.getDiagnosticCode(exc);
        }
        if (PlatformCompat.SDK_INT >= 23 && MediaDrmResetChecks.isMediaDrmResetException(exc)) {
            return 6006;
        }
        if (PlatformCompat.SDK_INT >= 18 && DrmExceptionChecks.isNotProvisionedException(exc)) {
            return 6002;
        }
        if (PlatformCompat.SDK_INT >= 18 && DrmExceptionChecks.isDeniedByServerException(exc)) {
            return 6007;
        }
        if (exc instanceof UnsupportedDrmException) {
            return 6001;
        }
        if (PlatformCompat.SDK_INT >= 18 && DrmExceptionChecks.isMissingSchemeDataException(exc)) {
            return 6003;
        }
        if (exc instanceof KeysExpiredException) {
            return 6008;
        }
        // Fallback by type: 1 gives 6006, 2 gives 6004, 3 gives 6002, and any other value throws
        // IllegalArgumentException; for example an unmatched exception with type 2 returns 6004.
        if (type == 1) {
            return 6006;
        }
        if (type == 2) {
            return 6004;
        }
        if (type != 3) {
            throw new IllegalArgumentException();
        }
        return 6002;
    }

    static final class MediaDrmStateChecks {
        public static int getDiagnosticCode(Throwable e) {
            // Casts assume isMediaDrmStateException was true; the diagnostic info goes through
            // PlatformCompat.dispatch and the Integer it returns is mapped by toErrorCode.
            return PlatformCompat.toErrorCode(((Integer) PlatformCompat.dispatch(new Object[]{((MediaDrm.MediaDrmStateException) e).getDiagnosticInfo()}, 1662801855, -1662801837, (int) System.currentTimeMillis())).intValue());
        }

        public static boolean isMediaDrmStateException(Throwable e) {
            return e instanceof MediaDrm.MediaDrmStateException;
        }
    }

    static final class MediaDrmResetChecks {
        public static boolean isMediaDrmResetException(Throwable e) {
            return e instanceof MediaDrmResetException;
        }
    }

    static final class DrmExceptionChecks {
        public static boolean isDeniedByServerException(Throwable e) {
            return e instanceof DeniedByServerException;
        }

        public static boolean isMissingSchemeDataException(Throwable e) {
            return e instanceof DefaultDrmSessionManager.MissingSchemeDataException;
        }

        public static boolean isNotProvisionedException(Throwable e) {
            return e instanceof NotProvisionedException;
        }
    }
}
