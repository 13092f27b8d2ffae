/*
 * Marker interface that adds no members to ListenerBase.
 */
package o;

public interface NotificationListener extends ListenerBase
{
}
