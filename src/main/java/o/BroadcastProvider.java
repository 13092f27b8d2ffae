/*
 * Supplies a new BroadcastComponent on each get() call, while the factory itself is one shared
 * instance reached through getInstance().
 */
package o;

public final class BroadcastProvider implements dagger.internal.Factory {

    @Override
    public Object get() {
        return provide();
    }

    public BroadcastComponent provide() {
        // Nothing is cached, so every call returns a distinct component.
        return newBroadcast();
    }

    public static BroadcastProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static BroadcastComponent newBroadcast() {
        return new BroadcastComponent();
    }

    // Lazily initialised shared instance.
    static final class Holder {
        private static final BroadcastProvider INSTANCE = new BroadcastProvider();
    }
}
