/*
 * Unchecked Android runtime exception carrying only a message string.
 */
package o;

import android.util.AndroidRuntimeException;

public final class SetupException extends AndroidRuntimeException {
    public SetupException(final String message) {
        super(message);
    }
}
