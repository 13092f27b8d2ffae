/*
 * Carries an outcome as a success flag, a code, an optional message and an optional cause, and can
 * log failed outcomes at debug level. Static factories build the common shapes: success with a
 * given code, failure with a message and optional cause, or a failure with any code. A shared
 * instance is kept for empty(). Only log reads the stored state back.
 */
package o;

import android.util.Log;

class JsonIgnoreType
{
    /**
     * Built with successful true and code 3, and returned by every empty() call.
     */
    private static final JsonIgnoreType EMPTY_INSTANCE;
    final boolean successful;
    final int code;
    final Throwable cause;
    final String message;
    
    static {
        EMPTY_INSTANCE = new JsonIgnoreType(true, 3, 1, null, null);
    }
    
    // Ignores its arguments and always builds a plain failure result.
    JsonIgnoreType(final boolean successful, final int code, final int n, final String message, final Throwable cause, final AccessMarker marker) {
        this(false, 1, 5, null, null);
    }
    
    private JsonIgnoreType(final boolean successful, final int code, final int n, final String message, final Throwable cause) {
        this.successful = successful;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
    
    static JsonIgnoreType create(final int code, final int n, final String message, final Throwable cause) {
        return new JsonIgnoreType(false, code, n, message, cause);
    }
    
    /**
     * Success results carry no message, and log() never prints them.
     */
    static JsonIgnoreType success(final int code) {
        return new JsonIgnoreType(true, code, 1, null, null);
    }
    
    /**
     * Failures built here and in failure() always carry code 1.
     */
    static JsonIgnoreType failureWithCause(final String message, final Throwable cause) {
        return new JsonIgnoreType(false, 1, 5, message, cause);
    }
    
    static JsonIgnoreType failure(final String message) {
        return new JsonIgnoreType(false, 1, 5, message, null);
    }
    
    @Deprecated
    static JsonIgnoreType empty() {
        return JsonIgnoreType.EMPTY_INSTANCE;
    }
    
    String getMessage() {
        return this.message;
    }
    
    /**
     * Prints only for failed results, and only when debug level (3) is loggable for the tag. When
     * a cause is present it is passed to Log.d, so its stack trace appears too.
     */
    final void log() {
        if (!this.successful && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (this.cause != null) {
                Log.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
            }
            else {
                Log.d("GoogleCertificatesRslt", this.getMessage());
            }
        }
    }
}
