/*
 * Casts each activity result to Boolean and forwards it with the stored handler to
 * PermissionRequestHandler.onPermissionResult; any other type throws ClassCastException.
 */
package o;

public final class LogoutText implements ActivityResultListener {
    // Counters behind the obfuscator's opaque predicates.
    private static int seed = 1;
    private static int state;
    public final PermissionRequestHandler publishPermissions;

    public LogoutText(PermissionRequestHandler publishPermissions) {
        this.publishPermissions = publishPermissions;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // For example, with seed at its initial 1, state becomes (1 + 119) % 128 = 120.
        state = (seed + 119) % 128;
        PermissionRequestHandler.onPermissionResult(this.publishPermissions, (Boolean) obj);
        int i = state + 119;
        seed = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i2 = 0 / 0;
    }
}
