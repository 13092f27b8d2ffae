/*
 * Holds one shared CancelCallback; the private constructor keeps INSTANCE the only instance.
 */
package o;

final class CancelHandler implements CancelCallback {
    static final CancelCallback INSTANCE = new CancelHandler();

    private CancelHandler() {
    }

}
