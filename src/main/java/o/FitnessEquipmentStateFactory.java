/*
 * Builds FitnessEquipmentState objects for Dagger from ten injected providers. The static create
 * method wraps the providers in a factory, get() delegates to createState, and createState
 * resolves nine providers and hands them, with the TagAdapter provider itself, to the static
 * newState, which calls the constructor. Every method also advances two static counters that all
 * instances share.
 */
package o;

import dagger.internal.Factory;

public final class FitnessEquipmentStateFactory implements Factory {
    // Counters used only for opaque control-flow checks.
    private static int secondaryCounter = 0;
    /**
     * Starts at 1; each method adds a fixed offset and stores the result modulo 128 in
     * secondaryCounter, so that value stays within 0 to 127.
     */
    private static int primaryCounter = 1;
    private final javax.inject.Provider<AppContext> contextProvider;
    private final javax.inject.Provider<BackgroundWorker> workerProvider;
    private final javax.inject.Provider<CompatHelper> compatProvider;
    /**
     * Passed on as a provider rather than resolved, unlike the other nine, so
     * FitnessEquipmentState receives the provider and not a TagAdapter instance.
     */
    private final javax.inject.Provider<TagAdapter> tagAdapterProvider;
    private final javax.inject.Provider<GlView> viewProvider;
    private final javax.inject.Provider<DeviceController> controllerProvider;
    private final javax.inject.Provider<Operation> operationProvider;
    private final javax.inject.Provider<Framework> frameworkProvider;
    private final javax.inject.Provider<DisplayName> displayNameProvider;
    private final javax.inject.Provider<Connection> connectionProvider;

    /**
     * Only stores the providers; nothing is resolved until createState runs.
     */
    public FitnessEquipmentStateFactory(javax.inject.Provider<AppContext> contextProvider, javax.inject.Provider<BackgroundWorker> workerProvider, javax.inject.Provider<CompatHelper> compatProvider, javax.inject.Provider<TagAdapter> tagAdapterProvider, javax.inject.Provider<GlView> viewProvider, javax.inject.Provider<DeviceController> controllerProvider, javax.inject.Provider<Operation> operationProvider, javax.inject.Provider<Framework> frameworkProvider, javax.inject.Provider<DisplayName> displayNameProvider, javax.inject.Provider<Connection> connectionProvider) {
        this.contextProvider = contextProvider;
        this.workerProvider = workerProvider;
        this.compatProvider = compatProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.viewProvider = viewProvider;
        this.controllerProvider = controllerProvider;
        this.operationProvider = operationProvider;
        this.frameworkProvider = frameworkProvider;
        this.displayNameProvider = displayNameProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Calls get() on the other nine providers in argument order on each call, so whether a state
     * gets fresh or shared dependencies depends on how those providers are scoped.
     */
    public FitnessEquipmentState createState() {
        int i = 2 % 2;
        int i2 = primaryCounter + 101;
        // Example: with primaryCounter at 1, this sets secondaryCounter to 102 % 128 = 102.
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        FitnessEquipmentState state = newState(this.contextProvider.get(), this.workerProvider.get(), this.compatProvider.get(), this.tagAdapterProvider, this.viewProvider.get(), this.controllerProvider.get(), this.operationProvider.get(), this.frameworkProvider.get(), this.displayNameProvider.get(), this.connectionProvider.get());
        int i4 = secondaryCounter;
        int i5 = i4 + 17;
        // Carries on from secondaryCounter, so 102 + 17 gives primaryCounter 119 % 128 = 119.
        primaryCounter = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return state;
    }

    /**
     * Dagger's Factory entry point; returns the state built by createState, typed as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 81;
        secondaryCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        FitnessEquipmentState createState = createState();
        if (z) {
            int i3 = 49 / 0;
            return createState;
        }
        return createState;
    }

    /**
     * Builds the factory first, then updates the shared counters before returning it.
     */
    public static FitnessEquipmentStateFactory create(javax.inject.Provider<AppContext> contextProvider, javax.inject.Provider<BackgroundWorker> workerProvider, javax.inject.Provider<CompatHelper> compatProvider, javax.inject.Provider<TagAdapter> tagAdapterProvider, javax.inject.Provider<GlView> viewProvider, javax.inject.Provider<DeviceController> controllerProvider, javax.inject.Provider<Operation> operationProvider, javax.inject.Provider<Framework> frameworkProvider, javax.inject.Provider<DisplayName> displayNameProvider, javax.inject.Provider<Connection> connectionProvider) {
        int i = 2 % 2;
        FitnessEquipmentStateFactory fitnessEquipmentStateFactory = new FitnessEquipmentStateFactory(contextProvider, workerProvider, compatProvider, tagAdapterProvider, viewProvider, controllerProvider, operationProvider, frameworkProvider, displayNameProvider, connectionProvider);
        int i2 = primaryCounter + 29;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return fitnessEquipmentStateFactory;
    }

    /**
     * Builds a state from dependencies that are already resolved, without the factory; only the
     * TagAdapter dependency must still arrive as a provider.
     */
    public static FitnessEquipmentState newState(AppContext context, BackgroundWorker worker, CompatHelper compat, javax.inject.Provider<TagAdapter> tagAdapterProvider, GlView view, DeviceController controller, Operation operation, Framework framework, DisplayName displayName, Connection connection) {
        int i = 2 % 2;
        FitnessEquipmentState fitnessEquipmentState = new FitnessEquipmentState(context, worker, compat, tagAdapterProvider, view, controller, operation, framework, displayName, connection);
        int i2 = primaryCounter + 9;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return fitnessEquipmentState;
    }
}
