/*
 * Dagger factory that builds a HeaderTextController from an AttachedListener and a
 * MessageHeaderText, each fetched from its own provider. get goes through createInstance, which
 * reads both providers on each call and passes the pair to the static newInstance, so each get
 * yields a new controller. create builds a factory from the two providers in the same order. The
 * static counters nextSlot and lastSlot are shared across instances and updated modulo 128 on each
 * call.
 */
package o;

public final class BitmapWidget1 implements dagger.internal.Factory {
    private static int nextSlot = 0;
    private static int lastSlot = 1;
    private final javax.inject.Provider<AttachedListener> listenerProvider;
    private final javax.inject.Provider<MessageHeaderText> textProvider;

    public BitmapWidget1(javax.inject.Provider<AttachedListener> provider, javax.inject.Provider<MessageHeaderText> provider2) {
        this.listenerProvider = provider;
        this.textProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextSlot + 101;
        lastSlot = i1 % 128;
        if (i1 % 2 == 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        HeaderTextController controller = createInstance();
        int i2 = lastSlot + 1;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        return controller;
    }

    public HeaderTextController createInstance() {
        int i = 2 % 2;
        int i1 = nextSlot + 67;
        lastSlot = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated left to right, so the listener provider is always queried before
        // the text provider.
        HeaderTextController controller = newInstance(this.listenerProvider.get(), this.textProvider.get());
        int i3 = nextSlot + 3;
        lastSlot = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 46 / 0;
        }
        return controller;
    }

    public static BitmapWidget1 create(javax.inject.Provider<AttachedListener> provider, javax.inject.Provider<MessageHeaderText> provider2) {
        int i = 2 % 2;
        BitmapWidget1 bitmapWidget1 = new BitmapWidget1(provider, provider2);
        int i1 = lastSlot + 35;
        nextSlot = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bitmapWidget1;
    }

    public static HeaderTextController newInstance(AttachedListener attachedListener, MessageHeaderText messageHeaderText) {
        int i = 2 % 2;
        HeaderTextController controller = new HeaderTextController(attachedListener, messageHeaderText);
        int i1 = nextSlot + 63;
        lastSlot = i1 % 128;
        int i2 = i1 % 2;
        return controller;
    }
}
