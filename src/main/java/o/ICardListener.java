/*
 * Shared Listener implementation whose private constructor leaves INSTANCE as its single instance.
 */
package o;

final class ICardListener implements Listener {
    static final Listener INSTANCE = new ICardListener();

    private ICardListener() {
    }
}
