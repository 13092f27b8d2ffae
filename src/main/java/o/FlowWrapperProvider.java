package o;

import javax.inject.Provider;

/**
 * Supplies a new Wrapper per get around the Flow its provider yields at that moment.
 */
public final class FlowWrapperProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private final Provider<Flow> flowProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 79;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        Wrapper createWrapper = createWrapper();
        int i3 = primaryCounter + 35;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 25 / 0;
        }
        return createWrapper;
    }

    public FlowWrapperProvider(Provider<Flow> provider) {
        this.flowProvider = provider;
    }

    public Wrapper createWrapper() {
        int i = 2 % 2;
        int i1 = primaryCounter + 47;
        secondaryCounter = i1 % 128;
        Wrapper wrap;
        if (i1 % 2 != 0) {
            wrap = wrap(this.flowProvider.get());
            int i2 = 29 / 0;
        } else {
            wrap = wrap(this.flowProvider.get());
        }
        int i2 = secondaryCounter + 51;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return wrap;
    }

    /**
     * Only stores the provider; no Flow is requested until get or createWrapper runs.
     */
    public static FlowWrapperProvider create(Provider<Flow> provider) {
        int i = 2 % 2;
        FlowWrapperProvider wrapperProvider = new FlowWrapperProvider(provider);
        int i1 = primaryCounter + 69;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return wrapperProvider;
    }

    public static Wrapper wrap(Flow flow) {
        int i = 2 % 2;
        // Always a fresh Wrapper, so two calls never share one even when given the same Flow.
        Wrapper wrapper = new Wrapper(flow);
        int i1 = primaryCounter + 115;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return wrapper;
    }
}
