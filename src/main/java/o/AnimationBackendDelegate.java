/*
 * Creates AnimationBackendHolder objects that wrap a RootSpace taken from one injected Provider.
 * get forwards to createBackend, which fetches the RootSpace and hands it to the static
 * of(RootSpace) to construct the holder. The class has two static of methods told apart by
 * parameter type: of(Provider) builds this delegate, and of(RootSpace) builds the holder.
 */
package o;

import javax.inject.Provider;

public final class AnimationBackendDelegate implements SimpleProvider {
    // Counters stepped on each call; on some parities a call deliberately throws.
    private static int guardA = 1;
    private static int guardB = 0;
    private final Provider<RootSpace> rootSpaceProvider;

    @Override
    public Object get() {
        int next = guardA + 71;
        guardB = next % 128;
        AnimationBackendHolder backend;
        if (next % 2 != 0) {
            backend = createBackend();
            int length = ((Object[]) null).length;
        } else {
            backend = createBackend();
        }
        return backend;
    }

    public AnimationBackendDelegate(Provider<RootSpace> provider) {
        this.rootSpaceProvider = provider;
    }

    public AnimationBackendHolder createBackend() {
        int next = guardA + 45;
        guardB = next % 128;
        int parity = next % 2;
        // Resolves to of(RootSpace) because the argument is a RootSpace, not a Provider. A new
        // holder is made on each call.
        AnimationBackendHolder backend = of(this.rootSpaceProvider.get());
        int next2 = guardA + 17;
        guardB = next2 % 128;
        if (next2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return backend;
    }

    public static AnimationBackendDelegate of(Provider<RootSpace> provider) {
        AnimationBackendDelegate delegate = new AnimationBackendDelegate(provider);
        int i = guardB + 57;
        guardA = i % 128;
        int parity = i % 2;
        return delegate;
    }

    public static AnimationBackendHolder of(RootSpace rootSpace) {
        AnimationBackendHolder holder = new AnimationBackendHolder(rootSpace);
        int i = guardB + 37;
        guardA = i % 128;
        if (i % 2 == 0) {
            int quotient = 71 / 0;
        }
        return holder;
    }
}
