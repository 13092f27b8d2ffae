/*
 * Maps a SecureMode to a boolean. Inherit passes the caller's inherited flag through, while
 * SecureOn and SecureOff force true and false.
 */
package o;

import app.SecureMode;

import kotlin.NoWhenBranchMatchedException;

public final class SecureModeResolver {
    public static final boolean resolve(final SecureMode secureMode, final boolean inherited) {
        switch (secureMode) {
            case Inherit: {
                return inherited;
            }
            case SecureOn: {
                return true;
            }
            case SecureOff: {
                return false;
            }
            // Reached only for a constant other than the three listed.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
