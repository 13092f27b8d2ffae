/*
 * Supplies MergeInfo built from a ScheduleConfig provider. get calls create, which reads the
 * provider once and passes the config to createInfo. createInfo obtains the value from
 * ScheduleDigitalModule.Companion.provideMergeInfo and passes it through
 * ProvisionChecks.checkNotNull. The static create only wraps the constructor, so the provider is
 * not read until get or the instance create runs.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import javax.inject.Provider;

public final class MergeInfoSupplier implements ObjectSupplier {
    private static int lastStep = 0;
    private static int seed = 1;
    /**
     * Queried on every instance create, so each MergeInfo is built from the config the provider
     * returns at that moment.
     */
    private final Provider<ScheduleConfig> overrides;

    @Override
    public Object get() {
        int step = lastStep + 17;
        seed = step % 128;
        int i = step % 2;
        MergeInfo create = create();
        int step2 = lastStep + 87;
        seed = step2 % 128;
        int i2 = step2 % 2;
        return create;
    }

    public MergeInfoSupplier(Provider<ScheduleConfig> provider) {
        this.overrides = provider;
    }

    public MergeInfo create() {
        int step = seed + 101;
        lastStep = step % 128;
        int i = step % 2;
        // This is the single provider read per call; createInfo receives the plain config.
        MergeInfo createInfo = createInfo(this.overrides.get());
        int step2 = seed + 109;
        lastStep = step2 % 128;
        int i2 = step2 % 2;
        return createInfo;
    }

    /**
     * Unlike the instance create, this overload takes a provider and returns a new supplier, not a
     * MergeInfo.
     */
    public static MergeInfoSupplier create(Provider<ScheduleConfig> provider) {
        MergeInfoSupplier mergeInfoSupplier = new MergeInfoSupplier(provider);
        int step = seed + 123;
        lastStep = step % 128;
        if ((step % 2 != 0 ? 'X' : 'Q') == 'Q') {
            return mergeInfoSupplier;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return mergeInfoSupplier;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds MergeInfo from a config passed in directly, with no provider involved.
     */
    public static MergeInfo createInfo(ScheduleConfig scheduleConfig) {
        int step = seed + 35;
        lastStep = step % 128;
        MergeInfo info;
        if ((step % 2 != 0 ? '7' : 'F') != 'F') {
            info = ProvisionChecks.checkNotNull(ScheduleDigitalModule.Companion.provideMergeInfo(scheduleConfig));
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            info = ProvisionChecks.checkNotNull(ScheduleDigitalModule.Companion.provideMergeInfo(scheduleConfig));
        }
        return info;
    }
}
