package o;

/**
 * Package-private class implementing the generic setCustomData interface, with no members of its
 * own.
 */
final class NotificationPayloadKey implements setCustomData<BrazeNotificationPayload$Companion$b> {
}
