/*
 * Single-method interface whose implementations return an Object and take no arguments.
 */
package o;

public interface startActivities
{
    Object INotificationSideChannel();
}
