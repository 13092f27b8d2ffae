/*
 * Declares a CustomDataHandler for NotificationCategory with no members of its own.
 */
package shared;

final class LargeIconHandler implements CustomDataHandler<NotificationCategory> {
}
