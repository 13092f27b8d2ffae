/*
 * Supplies the ScheduleFilters object built from the schedule attributes. get() calls the instance
 * createFilters(), which reads the attributes from attributesProvider and passes them to the
 * static createFilters. That method asks ScheduleDigitalModule.Companion for the filters and
 * passes the result through NullChecks.checkProvided. The static create(...) wraps a provider in a
 * new factory.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import javax.inject.Provider;

public final class FiltersFactory implements ObjectFactory {
    // Counters driving the opaque branch conditions.
    private static int sequence = 1;
    private static int checkpoint;
    /**
     * Read again on every createFilters() call, so each call works from whatever attributes the
     * provider returns at that moment.
     */
    private final Provider<ScheduleAttributes> attributesProvider;

    @Override
    public Object get() {
        int i = checkpoint + 91;
        sequence = i % 128;
        int i2 = i % 2;
        ScheduleFilters createFilters = createFilters();
        int i3 = checkpoint + 3;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createFilters;
    }

    public FiltersFactory(Provider<ScheduleAttributes> provider) {
        this.attributesProvider = provider;
    }

    public ScheduleFilters createFilters() {
        int i = sequence + 85;
        checkpoint = i % 128;
        int i2 = i % 2;
        ScheduleFilters createFilters = createFilters(this.attributesProvider.get());
        int i3 = sequence + 93;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
        return createFilters;
    }

    public static FiltersFactory create(Provider<ScheduleAttributes> provider) {
        FiltersFactory filtersFactory = new FiltersFactory(provider);
        int i = sequence + 13;
        checkpoint = i % 128;
        if (i % 2 == 0) {
            return filtersFactory;
        }
        int i2 = 0 / 0;
        return filtersFactory;
    }

    public static ScheduleFilters createFilters(ScheduleAttributes attributes) {
        int i = checkpoint + 17;
        sequence = i % 128;
        int i2 = i % 2;
        // The module builds the filters; this class adds no logic of its own beyond the NullChecks
        // call.
        ScheduleFilters filters = NullChecks.checkProvided(ScheduleDigitalModule.Companion.provideScheduleFilters(attributes));
        int i3 = sequence + 45;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
        return filters;
    }
}
