/*
 * Declares a PayloadConsumer of action-button payloads and adds no members of its own.
 */
package o;

final class ActionButtonHandler
        implements PayloadConsumer<BrazeNotificationPayload$ActionButton> {
}
