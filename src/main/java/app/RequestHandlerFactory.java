/*
 * Supplies RequestHandler objects for injection: get calls provideHandler, which resolves the
 * RequestSource provider on each call and passes the source to newInstance, so every call yields a
 * new handler. create builds the factory around the provider. The static counters are shared by
 * all instances, and their parity picks the branch in get and provideHandler. In the odd branches
 * the source is still fetched and a handler built before the call throws.
 */
package app;

import javax.inject.Provider;

public final class RequestHandlerFactory implements InstanceProvider {
    // Counters stepped on every call; certain values make a call throw.
    private static int otherCounter;
    private static int counter = 1;
    private final Provider<RequestSource> sourceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 47;
        otherCounter = i2 % 128;
        // Starting from counter 1, get sees 48 and provideHandler 58, both even, so a first call
        // returns a handler.
        if (i2 % 2 != 0) {
            provideHandler();
            throw null;
        }
        return provideHandler();
    }

    public RequestHandlerFactory(Provider<RequestSource> provider) {
        this.sourceProvider = provider;
    }

    public RequestHandler provideHandler() {
        int i = 2 % 2;
        int i2 = counter + 57;
        otherCounter = i2 % 128;
        RequestHandler handler;
        if (i2 % 2 != 0) {
            handler = newInstance(this.sourceProvider.get());
            // Integer division by zero throws ArithmeticException, so the handler built in this
            // branch is never returned.
            int i5 = 91 / 0;
        } else {
            handler = newInstance(this.sourceProvider.get());
        }
        int i3 = otherCounter + 5;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return handler;
    }

    public static RequestHandlerFactory create(Provider<RequestSource> provider) {
        int i = 2 % 2;
        RequestHandlerFactory factory = new RequestHandlerFactory(provider);
        int i2 = counter + 73;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static RequestHandler newInstance(RequestSource source) {
        int i = 2 % 2;
        RequestHandler handler = new RequestHandler(source);
        int i2 = otherCounter + 37;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }
}
