package app;

/**
 * Assembles Schedule objects from three injected providers: get calls createSchedule, which pulls
 * one ScheduleSource, ScheduleType and ScheduleCard and passes them to the static newSchedule to
 * construct the result. create builds the factory from the same three providers. Every method also
 * moves the shared static counters, each kept below 128.
 */
public final class ScheduleFactory implements BindingFactory {
    // Counters advanced on every call.
    private static int sequence;
    private static int counter = 1;
    private final javax.inject.Provider<ScheduleSource> multisetProvider;
    private final javax.inject.Provider<ScheduleType> typeProvider;
    private final javax.inject.Provider<ScheduleCard> cardProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 27;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Schedule createSchedule = createSchedule();
        if (i2 == 0) {
            int i3 = 75 / 0;
        }
        return createSchedule;
    }

    /**
     * The providers are stored in the order given and create passes them straight through, so
     * callers must supply source, type and card in that order.
     */
    public ScheduleFactory(javax.inject.Provider<ScheduleSource> provider, javax.inject.Provider<ScheduleType> provider2, javax.inject.Provider<ScheduleCard> provider3) {
        this.multisetProvider = provider;
        this.typeProvider = provider2;
        this.cardProvider = provider3;
    }

    public Schedule createSchedule() {
        int i = 2 % 2;
        int i1 = counter + 47;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            newSchedule(this.multisetProvider.get(), this.typeProvider.get(), this.cardProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Java evaluates the arguments left to right, so the providers are queried source first,
        // then type, then card, once each per schedule.
        Schedule newSchedule = newSchedule(this.multisetProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        int i2 = counter + 53;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return newSchedule;
    }

    public static ScheduleFactory create(javax.inject.Provider<ScheduleSource> provider, javax.inject.Provider<ScheduleType> provider2, javax.inject.Provider<ScheduleCard> provider3) {
        int i = 2 % 2;
        ScheduleFactory factory = new ScheduleFactory(provider, provider2, provider3);
        int i1 = counter + 53;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static Schedule newSchedule(ScheduleSource source, ScheduleType type, ScheduleCard card) {
        int i = 2 % 2;
        // Each call constructs a new Schedule from exactly the values given.
        Schedule schedule = new Schedule(source, type, card);
        int i1 = counter + 83;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return schedule;
    }
}
