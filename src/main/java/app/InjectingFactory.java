/*
 * Produces a ProvidedInfo wrapping an InfoDependency taken from the provider on each call. get
 * calls createInfo, which passes the provider's value to the static createFor. Each method also
 * steps the static counters index and nextIndex modulo 128, computing each one from the other.
 */
package app;

import javax.inject.Provider;

public final class InjectingFactory
implements ValueFactory {
    private final Provider<InfoDependency> provider;
    // Each call steps these counters; on some parities a null dereference throws.
    private static int nextIndex = 1;
    private static int index;

    @Override
    public Object get() {
        // Trace from index 0 and nextIndex 1: get sets nextIndex to 101. createInfo and then
        // createFor each set index to 52, since 180 mod 128 is 52. createInfo sets nextIndex to
        // 83, which is odd, so it returns plainly. Finally get sets index to 58.
        int step = InjectingFactory.index + 101;
        InjectingFactory.nextIndex = step % 128;
        int parity = step % 2;
        ProvidedInfo info = this.createInfo();
        int nextStep = InjectingFactory.nextIndex + 103;
        InjectingFactory.index = nextStep % 128;
        int nextParity = nextStep % 2;
        return info;
    }

    public InjectingFactory(Provider<InfoDependency> provider) {
        this.provider = provider;
    }

    public ProvidedInfo createInfo() {
        int step = InjectingFactory.nextIndex + 79;
        InjectingFactory.index = step % 128;
        int parity = step % 2;
        // createFor also reads the unchanged nextIndex, so it stores the same index value
        // createInfo just wrote.
        ProvidedInfo info = InjectingFactory.createFor(this.provider.get());
        int nextStep = InjectingFactory.index + 31;
        InjectingFactory.nextIndex = nextStep % 128;
        if (nextStep % 2 != 0) return info;
        ((Object) null).hashCode();
        return info;
    }

    public static InjectingFactory of(Provider<InfoDependency> provider) {
        InjectingFactory injectingFactory = new InjectingFactory(provider);
        int step = InjectingFactory.index + 97;
        InjectingFactory.nextIndex = step % 128;
        if (step % 2 != 0) return injectingFactory;
        int length = ((Object[]) null).length;
        return injectingFactory;
    }

    public static ProvidedInfo createFor(InfoDependency dependency) {
        ProvidedInfo info = new ProvidedInfo(dependency);
        int step = InjectingFactory.nextIndex + 79;
        InjectingFactory.index = step % 128;
        int parity = step % 2;
        return info;
    }
}
