/*
 * Builds ScheduledEventHandler objects from a StyleDataEvent and a BufferConfig, each taken from
 * its own injected Provider. get() calls createHandler(), which fetches both values and hands them
 * to newHandler, where the handler is constructed. The static create method builds the factory,
 * taking its arguments in the constructor's order. Two static counters, shared by all instances,
 * are stepped modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

public final class ScheduledServiceFactory implements ObjectProvider
{
    // Both counters only feed the opaque branch checks below.
    private static int counter;
    private static int pendingCounter;
    private final Provider<BufferConfig> bufferConfigProvider;
    private final Provider<StyleDataEvent> styleDataEventProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        // From the initial counter 0, a first call gives step 75, odd, so the else branch produces
        // the handler.
        final int step = ScheduledServiceFactory.counter + 75;
        ScheduledServiceFactory.pendingCounter = step % 128;
        Object createHandler;
        if (step % 2 == 0) {
            createHandler = this.createHandler();
            final int trap = 16 / 0;
        } else {
            createHandler = this.createHandler();
        }
        // By then newHandler has set counter to 96, so step2 is 155, stored as 155 % 128 = 27,
        // odd, and the handler is returned.
        final int step2 = ScheduledServiceFactory.counter + 59;
        ScheduledServiceFactory.pendingCounter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return createHandler;
    }
    
    /**
     * The style data provider comes first and the buffer config provider second, the same order
     * used by create and newHandler.
     */
    public ScheduledServiceFactory(final Provider<StyleDataEvent> styleDataEventProvider, final Provider<BufferConfig> bufferConfigProvider) {
        this.styleDataEventProvider = styleDataEventProvider;
        this.bufferConfigProvider = bufferConfigProvider;
    }
    
    public ScheduledEventHandler createHandler() {
        final int n = 2 % 2;
        final int step = ScheduledServiceFactory.pendingCounter + 35;
        ScheduledServiceFactory.counter = step % 128;
        final int parity = step % 2;
        // Both providers are queried on every call, the style data one first, since Java evaluates
        // arguments left to right.
        final ScheduledEventHandler handler = ScheduledServiceFactory.newHandler(this.styleDataEventProvider.get(), this.bufferConfigProvider.get());
        final int step2 = ScheduledServiceFactory.counter + 65;
        ScheduledServiceFactory.pendingCounter = step2 % 128;
        final int parity2 = step2 % 2;
        return handler;
    }
    
    public static ScheduledServiceFactory create(final Provider<StyleDataEvent> styleDataEventProvider, final Provider<BufferConfig> bufferConfigProvider) {
        final int n = 2 % 2;
        final ScheduledServiceFactory scheduledServiceFactory = new ScheduledServiceFactory(styleDataEventProvider, bufferConfigProvider);
        final int step = ScheduledServiceFactory.counter + 43;
        ScheduledServiceFactory.pendingCounter = step % 128;
        if (step % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return scheduledServiceFactory;
    }
    
    public static ScheduledEventHandler newHandler(final StyleDataEvent styleDataEvent, final BufferConfig bufferConfig) {
        final int n = 2 % 2;
        final ScheduledEventHandler handler = new ScheduledEventHandler(styleDataEvent, bufferConfig);
        // On a first get(), pendingCounter is 75 here, so step is 96, even, and the division is
        // skipped.
        final int step = ScheduledServiceFactory.pendingCounter + 21;
        ScheduledServiceFactory.counter = step % 128;
        if (step % 2 != 0) {
            final int trap = 54 / 0;
        }
        return handler;
    }
    
    static {
        ScheduledServiceFactory.pendingCounter = 1;
        ScheduledServiceFactory.counter = 0;
    }
}
