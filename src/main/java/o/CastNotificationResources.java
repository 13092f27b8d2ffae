/*
 * Holds a generated integer resource id for the cast notification.
 */
package o;

public final class CastNotificationResources
{
    public static final class Ids
    {
        public static int cast_notification_id = 2131427838;
    }
}
