/*
 * Event that hands its stored BinaryVersion to each VersionNotifier listener given; finish does
 * nothing.
 */
package o;

final class VersionApplier implements ListenerDispatcher.Event {
    final BinaryVersion version;

    @Override
    public final void accept(Object listener) {
        ((VersionNotifier.Listener) listener).apply(version);
    }

    @Override
    public final void finish() {
    }

    VersionApplier(BinaryVersion version) {
        this.version = version;
    }
}
