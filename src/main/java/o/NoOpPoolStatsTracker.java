/*
 * A Dagger factory that produces a ThrottlingProducer of DalvikPurgeableDecoder$OreoUtils for a
 * HestiaSettingsFragment. get calls createProducer, which resolves the fragment from its provider
 * and passes the producer provider unresolved to newProducer. newProducer runs
 * HestiaSettingsFragmentModule.values.valueOf on both and wraps the result with ArrayType.values.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaSettingsFragmentModule;
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NoOpPoolStatsTracker implements Factory {
    /**
     * index is only read in this class, so it keeps its initial value of 1, and each method writes
     * previousIndex from it modulo 128.
     */
    private static int index = 1;
    private static int previousIndex;
    private Provider<HestiaSettingsFragment> fragmentProvider;
    private Provider<DalvikPurgeableDecoder$OreoUtils> producerProvider;

    @Override
    public Object get() {
        ThrottlingProducer<DalvikPurgeableDecoder$OreoUtils> throttlingProducer;
        int i;
        try {
            int i2 = index + 29;
            previousIndex = i2 % 128;
            // With index at 1, i2 is 30, which is even, so i becomes '?' and the first
            // createProducer branch is taken.
            if (i2 % 2 != 0) {
                i = 'Z';
            } else {
                i = '?';
            }
            if (i != 'Z') {
                throttlingProducer = createProducer();
            } else {
                throttlingProducer = createProducer();
                try {
                    int i5 = 31 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // This step only advances previousIndex, to 12 for index 1, before the producer is
            // returned.
            int i3 = index + 11;
            previousIndex = i3 % 128;
            int i4 = i3 % 2;
            return throttlingProducer;
        } catch (Exception e) {
            throw e;
        }
    }

    public ThrottlingProducer<DalvikPurgeableDecoder$OreoUtils> createProducer() {
        boolean z;
        ThrottlingProducer<DalvikPurgeableDecoder$OreoUtils> throttlingProducer;
        // For index 1, i is 62, which is even, so z is true and newProducer runs in the first
        // branch.
        int i = index + 61;
        previousIndex = i % 128;
        if (i % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            throttlingProducer = newProducer(this.fragmentProvider.get(), this.producerProvider);
        } else {
            throttlingProducer = newProducer(this.fragmentProvider.get(), this.producerProvider);
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Exception e) {
                throw e;
            }
        }
        return throttlingProducer;
    }

    public static ThrottlingProducer<DalvikPurgeableDecoder$OreoUtils> newProducer(HestiaSettingsFragment hestiaSettingsFragment, Provider<DalvikPurgeableDecoder$OreoUtils> provider) {
        int i = index + 49;
        previousIndex = i % 128;
        int i2 = i % 2;
        // previousIndex is 50 here and 68 after the next step, both derived from index 1.
        ThrottlingProducer<DalvikPurgeableDecoder$OreoUtils> values = ArrayType.values(HestiaSettingsFragmentModule.values.valueOf(hestiaSettingsFragment, provider));
        int i3 = index + 67;
        previousIndex = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }
}
