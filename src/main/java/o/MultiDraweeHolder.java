/*
 * Builds a DateValue from a TimeReference and a DateAdjuster taken from two injected providers.
 * get delegates to createDate, which pulls one value from each provider and passes them to the
 * static newDate, and create is a static shortcut for the constructor. Every method also writes
 * the shared sequence counter.
 */
package o;

import javax.inject.Provider;

public final class MultiDraweeHolder implements dagger.internal.Factory
{
    private final Provider<TimeReference> referenceProvider;
    private final Provider<DateAdjuster> adjusterProvider;
    
    @Override
    public Object get() {
        final int zero = 2 % 2;
        final int step = MultiDraweeHolder.index + 13;
        MultiDraweeHolder.sequence = step % 128;
        final int parity = step % 2;
        final DateValue date = this.createDate();
        final int next = MultiDraweeHolder.index + 99;
        MultiDraweeHolder.sequence = next % 128;
        if (next % 2 == 0) {
            final int quotient = 46 / 0;
        }
        return date;
    }
    
    public MultiDraweeHolder(final Provider<TimeReference> referenceProvider, final Provider<DateAdjuster> adjusterProvider) {
        this.referenceProvider = referenceProvider;
        this.adjusterProvider = adjusterProvider;
    }
    
    /**
     * With index 0 the step is 25, which is odd, so the method calls get on each provider once and
     * returns the result of newDate.
     */
    public DateValue createDate() {
        final int zero = 2 % 2;
        final int step = MultiDraweeHolder.index + 25;
        MultiDraweeHolder.sequence = step % 128;
        if (step % 2 == 0) {
            newDate(this.referenceProvider.get(), this.adjusterProvider.get());
            throw null;
        }
        return newDate(this.referenceProvider.get(), this.adjusterProvider.get());
    }
    
    // Call counters; the parity of each step selects the branch taken.
    private static int sequence = 1;
    private static int index = 0;
    
    /**
     * Builds the factory first and then updates the counter, which never changes the returned
     * instance.
     */
    public static MultiDraweeHolder create(final Provider<TimeReference> referenceProvider, final Provider<DateAdjuster> adjusterProvider) {
        final int zero = 2 % 2;
        final MultiDraweeHolder multiDraweeHolder = new MultiDraweeHolder(referenceProvider, adjusterProvider);
        final int step = MultiDraweeHolder.index + 41;
        MultiDraweeHolder.sequence = step % 128;
        final int parity = step % 2;
        return multiDraweeHolder;
    }
    
    /**
     * Constructs the DateValue directly from the two arguments, so callers may bypass the
     * providers.
     */
    public static DateValue newDate(final TimeReference timeReference, final DateAdjuster dateAdjuster) {
        final int zero = 2 % 2;
        final DateValue date = new DateValue(timeReference, dateAdjuster);
        final int step = MultiDraweeHolder.index + 29;
        MultiDraweeHolder.sequence = step % 128;
        final int parity = step % 2;
        return date;
    }
}
