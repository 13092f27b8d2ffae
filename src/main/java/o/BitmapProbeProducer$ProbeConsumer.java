package o;

import dagger.internal.Factory;

/**
 * Provider-style factory. get() returns a new BranchOnSeparateImagesProducer on every call; only
 * this factory itself is shared.
 */
public final class BitmapProbeProducer$ProbeConsumer implements Factory {
    public static BitmapProbeProducer$ProbeConsumer instance() {
        return Holder.getInstance();
    }

    public static BranchOnSeparateImagesProducer newProducer() {
        return new BranchOnSeparateImagesProducer();
    }

    public BranchOnSeparateImagesProducer createProducer() {
        return newProducer();
    }

    @Override
    public Object get() {
        return createProducer();
    }

    // Holds the shared instance returned by instance().
    static final class Holder {
        /**
         * Class initialisation runs once, so every instance() call returns this same object.
         */
        private static final BitmapProbeProducer$ProbeConsumer INSTANCE = new BitmapProbeProducer$ProbeConsumer();

        Holder() {
        }

        static BitmapProbeProducer$ProbeConsumer getInstance() {
            return INSTANCE;
        }
    }
}
