/*
 * Creates an IntOverflow around an ExternalReader. get calls createOverflow, which takes the
 * reader from the injected Provider and passes it to the static create that calls the IntOverflow
 * constructor. The static create overload that takes a Provider builds the factory. Static
 * counters shared by the class are advanced modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

public final class OverflowFactory implements dagger.internal.Factory {
    // Counters driving the parity checks below
    private static int nextState;
    /**
     * Here state starts at 1 and nextState at 0, the reverse of the other factories, so the first
     * sums differ by one; for example, the first get computes 1 plus 69, which gives 70.
     */
    private static int state = 1;
    private final Provider<ExternalReader> readerProvider;

    @Override
    public Object get() {
        int i = state + 69;
        nextState = i % 128;
        boolean z = i % 2 != 0;
        IntOverflow createOverflow = createOverflow();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return createOverflow;
    }

    public OverflowFactory(Provider<ExternalReader> provider) {
        this.readerProvider = provider;
    }

    public IntOverflow createOverflow() {
        int i = state + 31;
        nextState = i % 128;
        int i2 = i % 2;
        // The reader is fetched anew on each call; this factory keeps no IntOverflow between
        // calls.
        IntOverflow create = create(this.readerProvider.get());
        int i3 = state + 111;
        nextState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public static OverflowFactory create(Provider<ExternalReader> provider) {
        OverflowFactory overflowFactory = new OverflowFactory(provider);
        int i = state + 13;
        nextState = i % 128;
        int i2 = i % 2;
        return overflowFactory;
    }

    public static IntOverflow create(ExternalReader externalReader) {
        IntOverflow intOverflow = new IntOverflow(externalReader);
        int i = state + 33;
        nextState = i % 128;
        if (i % 2 != 0) {
            int i2 = 92 / 0;
        }
        return intOverflow;
    }
}
