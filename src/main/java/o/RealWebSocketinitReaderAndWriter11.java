/*
 * Runs the given call. If it throws SecurityException, the call is retried once with the Binder
 * calling identity cleared. The saved identity is restored in a finally block, even when the retry
 * throws.
 */
package o;

import android.os.Binder;

public final class RealWebSocketinitReaderAndWriter11 {

    public static Object invokeWithClearedIdentity(ProtoEnumFlagsWhenMappings process) {
        try {
            return process.BuiltInFictitiousFunctionClassFactory();
        } catch (SecurityException ex) {
            long clearedIdentity = Binder.clearCallingIdentity();
            try {
                return process.BuiltInFictitiousFunctionClassFactory();
            } finally {
                Binder.restoreCallingIdentity(clearedIdentity);
            }
        }
    }
}
