/*
 * Dagger factory for a ThrottlingProducer of determineResizeRatio. get() calls the instance
 * createProducer(), which takes a ScheduledClassDetailsFragment from fragmentProvider. It passes
 * the fragment, with the provider object itself, to the static createProducer. That method builds
 * the producer through ScheduledClassDetailsFragmentModule.INotificationSideChannel and passes it
 * through ArrayType.values. Each method steps the shared static counters modulo 128.
 */
package o;

import com.calmevan.digital.details.ScheduledClassDetailsFragment;
import com.calmevan.digital.details.dagger.ScheduledClassDetailsFragmentModule;

import javax.inject.Provider;

public final class getTransformationMatrixFromInvertedExif implements dagger.internal.Factory {
    /**
     * Passed on unresolved, so the module controls when a determineResizeRatio is obtained.
     */
    private Provider<determineResizeRatio> provider;
    /**
     * Queried on every createProducer() call, which happens once for each get().
     */
    private Provider<ScheduledClassDetailsFragment> fragmentProvider;
    // Counters that drive the parity checks below.
    private static int seed;
    private static int nextSeed;

    static {
        seed = 1;
    }

    /**
     * The branch taken depends only on the parity of seed + 113.
     */
    public ThrottlingProducer<determineResizeRatio> createProducer() {
        int i = seed + 113;
        nextSeed = i % 128;
        ThrottlingProducer<determineResizeRatio> producer;
        // With seed at its initial 1, i is 114, which is even, so the first branch runs.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            producer = createProducer(this.fragmentProvider.get(), this.provider);
        } else {
            producer = createProducer(this.fragmentProvider.get(), this.provider);
            ((Object) null).hashCode();
        }
        return producer;
    }

    @Override
    public Object get() {
        int i = nextSeed + 21;
        // With nextSeed at 0, i is 21 and seed becomes 21; 21 is odd, so the first branch runs.
        seed = i % 128;
        ThrottlingProducer<determineResizeRatio> producer;
        if ((i % 2 == 0 ? 38 : 59) != 38) {
            producer = this.createProducer();
        } else {
            producer = this.createProducer();
            int i1 = 57 / 0;
        }
        return producer;
    }

    /**
     * Static form used by createProducer(); it takes the module instance from a static field of
     * ScheduledClassDetailsFragmentModule.
     */
    public static ThrottlingProducer<determineResizeRatio> createProducer(ScheduledClassDetailsFragment fragment, Provider<determineResizeRatio> provider) {
        int i = nextSeed + 91;
        seed = i % 128;
        int i1 = i % 2;
        ScheduledClassDetailsFragmentModule.INotificationSideChannel module = ScheduledClassDetailsFragmentModule.INotificationSideChannel;
        // The value returned by ArrayType.values is cast to a raw ThrottlingProducer, so its type
        // argument goes unchecked.
        ThrottlingProducer producer = (ThrottlingProducer) ArrayType.values(module.INotificationSideChannel(fragment, provider));
        int i2 = seed + 75;
        nextSeed = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }
}
