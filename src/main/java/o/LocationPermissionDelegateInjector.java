/*
 * Injects a PermissionPromptBinder into a LocationPermissionPromptDialog by writing the dialog's
 * delegate field directly, which replaces any earlier value. Each call also updates the static
 * counters modulo 128.
 */
package o;

import com.calmevan.inclass.core.location.LocationPermissionPromptDialog;

public final class LocationPermissionDelegateInjector implements InstanceInjector<LocationPermissionPromptDialog> {
    public static void injectDelegate(LocationPermissionPromptDialog instance, PermissionPromptBinder delegate) {
        int i = 2 % 2;
        int i2 = sequenceB + 85;
        sequenceA = i2 % 128;
        int parity = i2 % 2;
        instance.delegate = delegate;
        if (parity != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
    private static int sequenceA = 0;
    private static int sequenceB = 1;
}
