/*
 * Exposes one integer resource identifier for the cast notification, nested in an Id class.
 */
package o;

public final class CastResources {

    public static final class Id {

        public static int cast_notification_id = 2131427865;

    }
}
