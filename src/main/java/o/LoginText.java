/*
 * Receives an activity result, casts it to a Map and forwards it with the stored handler to
 * PermissionRequestHandler.onPermissionsResult. A result of any other type fails the cast with
 * ClassCastException. Static counters reduced modulo 128 are updated around the call.
 */
package o;

import java.util.Map;

public final class LoginText implements ActivityResultListener {
    // Counters behind the obfuscator's opaque predicates.
    private static int state;
    private static int seed = 1;
    /**
     * The handler that receives every result passed to this listener.
     */
    public final PermissionRequestHandler publishPermissions;

    public LoginText(PermissionRequestHandler publishPermissions) {
        this.publishPermissions = publishPermissions;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = state + 1;
        seed = i % 128;
        if (i % 2 != 0) {
            PermissionRequestHandler.onPermissionsResult(this.publishPermissions, (Map) obj);
        } else {
            PermissionRequestHandler.onPermissionsResult(this.publishPermissions, (Map) obj);
            int length = ((Object[]) null).length;
        }
        int i4 = state + 71;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        int i5 = 71 / 0;
    }
}
