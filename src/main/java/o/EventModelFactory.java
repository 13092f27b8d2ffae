/*
 * Builds EventModel objects from seven injected providers: get hands off to createEvent, which
 * calls get on each provider once and passes the results to the static newEvent, which calls the
 * EventModel constructor with them in the same order. newInstance wraps a set of providers in a
 * new factory without resolving any of them, so no dependency is created until get or createEvent
 * runs. The two static counters sequenceA and sequenceB are shared by all instances and are
 * rewritten on each of these calls.
 */
package o;

import com.raltabex.dto.WorkoutDeviceType;

public final class EventModelFactory implements InjectFactory {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Go by the provider types, not the field names: segmentProvider supplies the
     * SensorRepository, cardProvider the LiveButton, hashtagProvider the EventRepository,
     * listenerProvider the EventTimeline, countProvider the DisplayEventScheduler and guidProvider
     * the FutureResolver.
     */
    private final javax.inject.Provider<SensorRepository> segmentProvider;
    private final javax.inject.Provider<LiveButton> cardProvider;
    private final javax.inject.Provider<WorkoutDeviceType> deviceTypeProvider;
    private final javax.inject.Provider<EventRepository> hashtagProvider;
    private final javax.inject.Provider<EventTimeline> listenerProvider;
    private final javax.inject.Provider<DisplayEventScheduler> countProvider;
    private final javax.inject.Provider<FutureResolver> guidProvider;

    /**
     * Only stores the providers and resolves none of them, so constructing the factory never
     * triggers creation of the dependencies.
     */
    public EventModelFactory(javax.inject.Provider<SensorRepository> snowSensorRepositoryProvider, javax.inject.Provider<LiveButton> noOpLiveButtonProvider, javax.inject.Provider<WorkoutDeviceType> LiveWorkoutTracker$Device$TypeProvider, javax.inject.Provider<EventRepository> eventRepositoryProvider, javax.inject.Provider<EventTimeline> provider4, javax.inject.Provider<DisplayEventScheduler> provider5, javax.inject.Provider<FutureResolver> provider6) {
        this.segmentProvider = snowSensorRepositoryProvider;
        this.cardProvider = noOpLiveButtonProvider;
        this.deviceTypeProvider = LiveWorkoutTracker$Device$TypeProvider;
        this.hashtagProvider = eventRepositoryProvider;
        this.listenerProvider = provider4;
        this.countProvider = provider5;
        this.guidProvider = provider6;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceB + 103;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // The model built by createEvent is returned as Object, the return type that the
        // overridden get declares.
        EventModel localsensortypeassembler = createEvent();
        int i4 = sequenceB + 101;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return localsensortypeassembler;
    }

    public EventModel createEvent() {
        int obj = 2 % 2;
        int obj1 = sequenceA + 103;
        sequenceB = obj1 % 128;
        int obj3 = obj1 % 2;
        // Every call resolves all seven providers again, so whether two models share a dependency
        // depends on what each provider returns; the arguments must stay in newEvent's parameter
        // order, which has exactly one parameter per provider type.
        EventModel LiveButtonAssembler = newEvent(this.segmentProvider.get(), this.cardProvider.get(), this.deviceTypeProvider.get(), this.hashtagProvider.get(), this.listenerProvider.get(), this.countProvider.get(), this.guidProvider.get());
        int obj2 = sequenceA + 81;
        sequenceB = obj2 % 128;
        if (obj2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return LiveButtonAssembler;
    }

    /**
     * Static so callers can build a factory from providers without an existing instance; the
     * providers are only stored, exactly as the constructor does.
     */
    public static EventModelFactory newInstance(javax.inject.Provider<SensorRepository> snowSensorRepositoryProvider, javax.inject.Provider<LiveButton> noOpLiveButtonProvider, javax.inject.Provider<WorkoutDeviceType> LiveWorkoutTracker$Device$TypeProvider, javax.inject.Provider<EventRepository> eventRepositoryProvider, javax.inject.Provider<EventTimeline> provider4, javax.inject.Provider<DisplayEventScheduler> provider5, javax.inject.Provider<FutureResolver> provider6) {
        int obj = 2 % 2;
        EventModelFactory localsensortypeassembler_Factory = new EventModelFactory(snowSensorRepositoryProvider, noOpLiveButtonProvider, LiveWorkoutTracker$Device$TypeProvider, eventRepositoryProvider, provider4, provider5, provider6);
        int i = sequenceA + 43;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return localsensortypeassembler_Factory;
    }

    /**
     * Static so a model can be built from dependencies that are already resolved, with no factory
     * involved; each argument goes straight to the EventModel constructor in the order received.
     */
    public static EventModel newEvent(SensorRepository snowSensorRepository, LiveButton noOpLiveButton, WorkoutDeviceType LiveWorkoutTracker, EventRepository eventRepository, EventTimeline eventTimeline, DisplayEventScheduler displayEventScheduler, FutureResolver futureGet) {
        int i = 2 % 2;
        EventModel LiveButtonAssembler = new EventModel(snowSensorRepository, noOpLiveButton, LiveWorkoutTracker, eventRepository, eventTimeline, displayEventScheduler, futureGet);
        int i3 = sequenceB + 5;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return LiveButtonAssembler;
    }
}
