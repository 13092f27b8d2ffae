/*
 * Callable that, when run, prepares the host's delegate and then resolves the stored key through
 * the delegate's lookup.
 */
package app;

import java.util.concurrent.Callable;

final class ResolveKeyCallable implements Callable {
    final KeyResolverHost owner;
    final String key;

    @Override
    public final Object call() throws Exception {
        // prepare runs before the lookup on each call, and the delegate is fetched from the host
        // again each time.
        KeyResolverHost.accessDelegate(owner).prepare();
        return KeyResolverHost.accessDelegate(owner).getLookup()
                .resolve(key);
    }

    ResolveKeyCallable(KeyResolverHost host, String s) {
        owner = host;
        key = s;
    }
}
