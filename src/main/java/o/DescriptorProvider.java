/*
 * A Dagger factory with no dependencies that produces DescriptorsOneofDescriptor. create() returns
 * one shared factory held by the nested Holder, while build() and get() go through newInstance().
 * Because newInstance() constructs a new descriptor on every call, the factory is shared but the
 * descriptors are not.
 */
package o;

import dagger.internal.Factory;

public final class DescriptorProvider implements Factory {
    // Counters driving the opaque branch checks below.
    private static int flowCounter;
    private static int flowStep = 1;

    /**
     * Holds the shared factory. Under Java class-initialisation rules, its static block runs on
     * the first use of Holder, which create() triggers through getInstance(). Its counters are
     * separate fields from the outer class's counters of the same names.
     */
    static final class Holder {
        private static int flowStep = 1;
        private static final DescriptorProvider instance;
        private static int flowCounter;

        static {
            // This field is assigned first in the static block, before the counter update, and is
            // never reassigned, so every getInstance() call returns this same object.
            instance = new DescriptorProvider();
            int step = flowStep + 55;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 14 / 0;
            }
        }

        static DescriptorProvider getInstance() {
            int unused = 2 % 2;
            int currentStep = flowStep;
            int step = currentStep + 33;
            flowCounter = step % 128;
            int parity = step % 2;
            DescriptorProvider provider = Holder.instance;
            int nextStep = currentStep + 59;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return provider;
        }
    }


    public DescriptorProvider() {
        super();
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowStep + 73;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.build();
            ((Object) null).hashCode();
            throw null;
        }
        return this.build();
    }

    public DescriptorsOneofDescriptor build() {
        int unused = 2 % 2;
        int step = flowStep + 33;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            DescriptorProvider.newInstance();
            ((Object) null).hashCode();
            throw null;
        }
        DescriptorsOneofDescriptor descriptor = DescriptorProvider.newInstance();
        int nextStep = flowCounter + 83;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return descriptor;
    }

    public static DescriptorProvider create() {
        int unused = 2 % 2;
        int step = flowStep + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        DescriptorProvider provider = DescriptorProvider.Holder.getInstance();
        int nextStep = flowStep + 35;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return provider;
    }

    public static DescriptorsOneofDescriptor newInstance() {
        int unused = 2 % 2;
        // Nothing is cached here, so two build() calls yield two distinct descriptor objects.
        DescriptorsOneofDescriptor descriptor = new DescriptorsOneofDescriptor();
        int step = flowCounter + 53;
        flowStep = step % 128;
        int parity = step % 2;
        return descriptor;
    }
}
