/*
 * Supplies ScheduleService instances built from a provided ScheduleDatabase; get and createService
 * fetch the database on every call and build a new service each time.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import javax.inject.Provider;

public final class ScheduleServiceProvider implements FactoryProvider {
    private final Provider<ScheduleDatabase> databaseProvider;

    public ScheduleServiceProvider(Provider<ScheduleDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        return createService();
    }

    public ScheduleService createService() {
        return provideService(this.databaseProvider.get());
    }

    public static ScheduleServiceProvider create(Provider<ScheduleDatabase> provider) {
        return new ScheduleServiceProvider(provider);
    }

    /**
     * The companion's provideScheduleService builds the service from the database, and that result
     * is passed through ScheduleServices.wrap before it is returned.
     */
    public static ScheduleService provideService(ScheduleDatabase scheduleDatabase) {
        return ScheduleServices.wrap(ScheduleDigitalModule.Companion.provideScheduleService(scheduleDatabase));
    }
}
