/*
 * Assigns dependencies into a NotificationsPermissionsRequestFragment by writing its fields
 * directly. injectDelegate sets the ImageRefreshDelegate, and injectPlatformType stores a Provider
 * for shared.PlatformType. The two methods touch different fields, so they can run in either
 * order.
 */
package o;

import com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment;

import javax.inject.Provider;

public final class PermissionsRequestInjector implements MembersInjector<NotificationsPermissionsRequestFragment> {
    private static int counter;
    private static int index = 1;

    public static void injectDelegate(NotificationsPermissionsRequestFragment fragment, ImageRefreshDelegate delegate) {
        int i = 2 % 2;
        int i1 = index + 61;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Overwrites any delegate the fragment already holds.
        fragment.delegate = delegate;
        if (i2 != 0) {
            int i3 = 39 / 0;
        }
    }

    /**
     * Stores the Provider itself, so no shared.PlatformType is created during injection.
     */
    public static void injectPlatformType(NotificationsPermissionsRequestFragment fragment, Provider<shared.PlatformType> platformType) {
        int i = 2 % 2;
        int i1 = counter + 53;
        index = i1 % 128;
        int i2 = i1 % 2;
        fragment.platformType = platformType;
        if (i2 == 0) {
            throw null;
        }
    }
}
