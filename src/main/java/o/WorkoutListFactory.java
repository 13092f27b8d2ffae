/*
 * Builds a WorkoutListEpoxyController from five javax.inject providers. The static create(...)
 * overload stores the providers in a new factory. The instance create() resolves each provider and
 * passes the values to the static buildController(), the only place the controller is constructed.
 * get() returns create()'s result, so every get() builds a new controller over whatever the
 * providers return at that call.
 */
package o;

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController;

public final class WorkoutListFactory implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int flowCounter = 1;
    private static int flowIndex;
    private final javax.inject.Provider<EventHandlerUtils> utilsProvider;
    private final javax.inject.Provider<HeaderText> textProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<ConnectionPolicy> connectionProvider;
    private final javax.inject.Provider<Offset<EnterWorkoutsView>> offsetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowIndex + 93;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        WorkoutListEpoxyController controller = create();
        int i3 = flowIndex + 63;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 84 / 0;
        }
        return controller;
    }

    /**
     * Stores the five providers in argument order without checks; none of them is resolved until
     * create() runs.
     */
    public WorkoutListFactory(javax.inject.Provider<EventHandlerUtils> provider, javax.inject.Provider<HeaderText> provider2, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3, javax.inject.Provider<ConnectionPolicy> provider4, javax.inject.Provider<Offset<EnterWorkoutsView>> provider5) {
        this.utilsProvider = provider;
        this.textProvider = provider2;
        this.adapterProvider = provider3;
        this.connectionProvider = provider4;
        this.offsetProvider = provider5;
    }

    public WorkoutListEpoxyController create() {
        int i = 2 % 2;
        int i1 = flowIndex + 113;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the providers are asked in field order, from
        // utilsProvider to offsetProvider. If one of them throws, the later ones are never asked
        // and no controller is built.
        WorkoutListEpoxyController controller = buildController(utilsProvider.get(), textProvider.get(), adapterProvider.get(), connectionProvider.get(), offsetProvider.get());
        int i3 = flowIndex + 97;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return controller;
    }

    /**
     * Overloads the no-argument instance create(): this static form returns a factory, while the
     * instance form returns a controller.
     */
    public static WorkoutListFactory create(javax.inject.Provider<EventHandlerUtils> provider, javax.inject.Provider<HeaderText> provider2, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3, javax.inject.Provider<ConnectionPolicy> provider4, javax.inject.Provider<Offset<EnterWorkoutsView>> provider5) {
        int i = 2 % 2;
        WorkoutListFactory workoutListFactory = new WorkoutListFactory(provider, provider2, provider3, provider4, provider5);
        int i1 = flowIndex + 25;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 73 / 0;
        }
        return workoutListFactory;
    }

    /**
     * A construction step with no provider access, so a caller that already holds the five values
     * can build the controller without a factory.
     */
    public static WorkoutListEpoxyController buildController(EventHandlerUtils eventHandlerUtils, HeaderText headerText, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter, ConnectionPolicy connectionPolicy, Offset<EnterWorkoutsView> offset) {
        int i = 2 % 2;
        WorkoutListEpoxyController workoutListEpoxyController = new WorkoutListEpoxyController(eventHandlerUtils, headerText, kotshiPolarisTagJsonAdapter, connectionPolicy, offset);
        int i1 = flowCounter + 11;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return workoutListEpoxyController;
    }
}
