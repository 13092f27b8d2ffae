/*
 * Supplies FilterDescriptor objects through ObjectProvider.get(), which builds a new one on each
 * call by way of createDescriptor and newDescriptor. getInstance hands out one shared factory,
 * read from the nested Holder class. Every method steps the two static counters, which all
 * instances and calls share, and the % 128 reductions keep them in 0 to 127; their parities choose
 * between branches.
 */
package o;

public final class FilterDescriptorFactory implements ObjectProvider
{
    // Both counters only feed the opaque branch checks below.
    private static int counter;
    private static int pendingCounter;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        // With the static initial values (pendingCounter 0, counter 1), a first call gives step 0
        // + 21 = 21, which is odd, so the second createDescriptor call runs.
        final int step = FilterDescriptorFactory.pendingCounter + 21;
        FilterDescriptorFactory.counter = step % 128;
        Object descriptor;
        if (step % 2 == 0) {
            descriptor = this.createDescriptor();
            throw null;
        }
        descriptor = this.createDescriptor();
        // Continuing that first call, createDescriptor has left counter at 43, so step2 is 142 and
        // pendingCounter becomes 142 % 128 = 14, even, and the descriptor is returned.
        final int step2 = FilterDescriptorFactory.counter + 99;
        FilterDescriptorFactory.pendingCounter = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return descriptor;
    }
    
    public FilterDescriptor createDescriptor() {
        final int n = 2 % 2;
        // This step reads counter and writes pendingCounter, which newDescriptor then reads; for
        // example, counter 21 gives 36 here and 36 + 13 = 49 in newDescriptor.
        final int step = FilterDescriptorFactory.counter + 15;
        FilterDescriptorFactory.pendingCounter = step % 128;
        final int parity = step % 2;
        final FilterDescriptor descriptor = newDescriptor();
        final int step2 = FilterDescriptorFactory.pendingCounter + 7;
        FilterDescriptorFactory.counter = step2 % 128;
        final int parity2 = step2 % 2;
        return descriptor;
    }
    
    public static FilterDescriptorFactory getInstance() {
        final int n = 2 % 2;
        final int step = FilterDescriptorFactory.counter + 23;
        FilterDescriptorFactory.pendingCounter = step % 128;
        final int parity = step % 2;
        // The factory comes from Holder, so every call returns the same object; on a first call,
        // counter 1 gives step 24, parity 0, and the division is skipped.
        final FilterDescriptorFactory instance = Holder.provide();
        if (parity != 0) {
            final int trap = 68 / 0;
        }
        return instance;
    }
    
    public static FilterDescriptor newDescriptor() {
        final int n = 2 % 2;
        final FilterDescriptor descriptor = new FilterDescriptor();
        final int step = FilterDescriptorFactory.pendingCounter + 13;
        FilterDescriptorFactory.counter = step % 128;
        if (step % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return descriptor;
    }
    
    static {
        FilterDescriptorFactory.pendingCounter = 0;
        FilterDescriptorFactory.counter = 1;
    }
    
    // Holds the shared instance until it is first asked for.
    static final class Holder
    {
        private static int counter;
        private static final FilterDescriptorFactory instance;
        private static int pendingCounter;
        
        static {
            Holder.pendingCounter = 0;
            Holder.counter = 1;
            // The instance is created once, during Holder's class initialization, which the JVM
            // runs once per class loader.
            instance = new FilterDescriptorFactory();
            final int step = Holder.counter + 25;
            Holder.pendingCounter = step % 128;
            final int parity = step % 2;
        }
        
        static FilterDescriptorFactory provide() {
            final int n = 2 % 2;
            // Holder keeps its own counter pair, separate from the outer class; from the initial
            // 26, step is 57 and step2 is 88, even, so the instance is returned.
            final int step = Holder.pendingCounter + 31;
            final int wrapped = Holder.counter = step % 128;
            final int parity = step % 2;
            final FilterDescriptorFactory result = Holder.instance;
            final int step2 = wrapped + 31;
            Holder.pendingCounter = step2 % 128;
            if (step2 % 2 != 0) {
                ((Object)null).hashCode();
                throw null;
            }
            return result;
        }
    }
}
