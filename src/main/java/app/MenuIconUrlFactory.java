/*
 * Builds a MenuIconUrl from injected ArraySerializer and NodeParser providers: get delegates to
 * create, which reads each provider once and passes both to the static newMenuIconUrl, and
 * newFactory wraps the providers in a new factory. Each method also updates the static counters
 * and tests step's parity. seed starts odd and state even, and each write adds an odd constant to
 * the other counter, so seed stays odd and state even and no check throws.
 */
package app;

import javax.inject.Provider;

public final class MenuIconUrlFactory implements Factory {
    // Shared call counters; some parities make a call fail on purpose.
    private static int state;
    private static int seed = 1;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<NodeParser> nodeParserProvider;

    @Override
    public Object get() {
        int step = seed + 71;
        state = step % 128;
        MenuIconUrl url = create();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return url;
    }

    public MenuIconUrlFactory(Provider<ArraySerializer> serializerProvider, Provider<NodeParser> nodeParserProvider) {
        this.serializerProvider = serializerProvider;
        this.nodeParserProvider = nodeParserProvider;
    }

    public MenuIconUrl create() {
        int step = state + 111;
        seed = step % 128;
        MenuIconUrl url = newMenuIconUrl(this.serializerProvider.get(), this.nodeParserProvider.get());
        // From a fresh start get sets state to 72, step here is 183, seed becomes 55, and the odd
        // step passes.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return url;
    }

    public static MenuIconUrl newMenuIconUrl(ArraySerializer arrayOperationsWrapper, NodeParser nodeParserProvider) {
        MenuIconUrl url = new MenuIconUrl(arrayOperationsWrapper, nodeParserProvider);
        int step = seed + 69;
        state = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return url;
    }

    public static MenuIconUrlFactory newFactory(Provider<ArraySerializer> serializerProvider, Provider<NodeParser> nodeParserProvider) {
        MenuIconUrlFactory factory = new MenuIconUrlFactory(serializerProvider, nodeParserProvider);
        int step = state + 109;
        seed = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return factory;
    }
}
