/*
 * Turns each model-change callback into message code 1 that carries the boolean, and sends it to
 * the handler from Messenger.getHandler instead of handling it inline.
 */
package o;

final class Typed2EpoxyController implements ModelChangeNotifier.Listener {
    final Messenger messenger;

    @Override
    public final void onChanged(boolean value) {
        Messenger messenger = this.messenger;
        Messenger.getHandler(messenger).sendMessage(Messenger.getHandler(messenger).obtainMessage(1, value));
    }

    Typed2EpoxyController(Messenger messenger) {
        this.messenger = messenger;
    }
}
