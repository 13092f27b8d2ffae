/*
 * A dependency-injection factory that yields a ForwardingControllerListener2 built around a lazy
 * handle on a ListenerDelegate provider. get returns the result of create. create wraps the stored
 * provider through LazyProviders.lazy on each call and passes the handle to createFromLazy, so
 * each call builds a new listener. The static create only stores the provider in a new factory.
 * Two static counters, shared by all instances, are rewritten on every call.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class ViewportHeightFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int index = 1;
    /**
     * The only dependency. It is always passed on through a lazy wrapper and never read directly.
     */
    private final Provider<ListenerDelegate> provider;

    public ViewportHeightFactory(Provider<ListenerDelegate> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        int i;
        int i2 = (index + 103) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            i = 96;
        } else {
            i = 37;
        }
        ForwardingControllerListener2 create = create();
        if (i != 37) {
            int i3 = 72 / 0;
        }
        return create;
    }

    public ForwardingControllerListener2 create() {
        int i = (counter + 67) % 128;
        index = i;
        boolean z = i % 2 == 0;
        // A new wrapper call is made on every create, so the provider is wrapped again for each
        // listener.
        Lazy lazy = LazyProviders.lazy(this.provider);
        ForwardingControllerListener2 createFromLazy = z ? createFromLazy(lazy) : createFromLazy(lazy);
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return createFromLazy;
    }

    public static ViewportHeightFactory create(Provider<ListenerDelegate> provider2) {
        ViewportHeightFactory viewportHeightFactory = new ViewportHeightFactory(provider2);
        int i = (index + 113) % 128;
        counter = i;
        if ((i % 2 != 0 ? 'V' : 'C') == 'C') {
            return viewportHeightFactory;
        }
        Object obj = null;
        obj.hashCode();
        return viewportHeightFactory;
    }

    /**
     * Public so that a caller already holding a lazy handle can build the listener without going
     * through a factory instance.
     */
    public static ForwardingControllerListener2 createFromLazy(Lazy<ListenerDelegate> lazy) {
        ForwardingControllerListener2 forwardingControllerListener2 = new ForwardingControllerListener2(lazy);
        int i = (index + 121) % 128;
        counter = i;
        if (i % 2 != 0) {
            int i2 = 7 / 0;
        }
        return forwardingControllerListener2;
    }
}
