/*
 * Produces LayoutResult objects that wrap a RelativeLayout taken from an injected provider. get()
 * calls createResult(), which fetches the layout and passes it to the static wrapLayout() to build
 * the result. of() builds the factory from the provider. Each method updates the static counters
 * stateA and stateB, which all instances share, and keeps them within 0 to 127 by reducing modulo
 * 128.
 */
package o;

import javax.inject.Provider;

public final class LayoutResultFactory implements InstanceFactory {
    // Call counters; odd or even values make some calls fail on purpose
    private static int stateA = 1;
    private static int stateB;
    /**
     * Source of the layout. createResult() calls get() on it each time, so each result wraps
     * whatever the provider returns at that moment.
     */
    private final Provider<RelativeLayout> layoutProvider;

    @Override
    public final Object get() {
        int guard = 2 % 2;
        int next = stateA + 87;
        stateB = next % 128;
        if (next % 2 != 0) {
            createResult();
            throw null;
        }
        return createResult();
    }

    public LayoutResultFactory(Provider<RelativeLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public final LayoutResult createResult() {
        int guard = 2 % 2;
        int next = stateB + 117;
        stateA = next % 128;
        int parity = next % 2;
        LayoutResult result = wrapLayout(this.layoutProvider.get());
        int next2 = stateB + 59;
        stateA = next2 % 128;
        if (next2 % 2 == 0) {
            int zeroDiv = 5 / 0;
        }
        return result;
    }

    public static LayoutResultFactory of(Provider<RelativeLayout> layoutProvider) {
        int guard = 2 % 2;
        LayoutResultFactory factory = new LayoutResultFactory(layoutProvider);
        int next = stateA + 67;
        stateB = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static LayoutResult wrapLayout(RelativeLayout layout) {
        int guard = 2 % 2;
        LayoutResult result = new LayoutResult(layout);
        int next = stateA + 117;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }
}
