/*
 * Unchecked Android runtime exception that carries only the message string handed to its
 * superclass.
 */
package o;

import android.util.AndroidRuntimeException;

public final class RangeException extends AndroidRuntimeException {
    public RangeException(String name) {
        super(name);
    }
}
