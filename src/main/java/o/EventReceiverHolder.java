/*
 * Keeps one package-visible static EventReceiver, which stays null until something assigns it.
 */
package o;

final class EventReceiverHolder {
    static EventReceiver receiver;
}
