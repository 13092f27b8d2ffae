/*
 * Builds PropertyModel objects for injection. get() delegates to createProperty(), which pulls one
 * value from each of the three providers and hands them to the static newProperty(), the only
 * place the constructor is called. The static create() wraps three providers in a new factory.
 * Every method also moves the static counters stateA and stateB, which all instances share, so the
 * order of calls changes their values.
 */
package o;

public final class EquipmentPropertyFactory implements InstanceFactory {
    private final javax.inject.Provider<FrameHeaderSource> headerProvider;
    private final javax.inject.Provider<AsyncHandler> asyncProvider;
    private final javax.inject.Provider<EquipmentStateSource> stateProvider;

    @Override
    public Object get() {
        int b = 2 % 2;
        int a = stateA + 21;
        stateB = a % 128;
        int isOdd = a % 2;
        PropertyModel property2 = createProperty();
        if (isOdd != 0) {
            throw null;
        }
        return property2;
    }

    /**
     * The parameter order is header, state, async, which differs from the field declaration order,
     * so callers of create() must pass providers in this order.
     */
    public EquipmentPropertyFactory(javax.inject.Provider<FrameHeaderSource> headerProvider, javax.inject.Provider<EquipmentStateSource> stateProvider, javax.inject.Provider<AsyncHandler> asyncProvider) {
        this.headerProvider = headerProvider;
        this.stateProvider = stateProvider;
        this.asyncProvider = asyncProvider;
    }

    public PropertyModel createProperty() {
        int b = 2 % 2;
        int a = stateB + 65;
        stateA = a % 128;
        int isOdd = a % 2;
        // Each provider is queried again on every call, so each model gets whatever instances
        // those providers return at that moment.
        PropertyModel property2 = newProperty(headerProvider.get(), stateProvider.get(), asyncProvider.get());
        int c = stateB + 59;
        stateA = c % 128;
        int isOddC = c % 2;
        return property2;
    }

    public static EquipmentPropertyFactory create(javax.inject.Provider<FrameHeaderSource> headerProvider, javax.inject.Provider<EquipmentStateSource> stateProvider, javax.inject.Provider<AsyncHandler> asyncProvider) {
        int b = 2 % 2;
        EquipmentPropertyFactory factory = new EquipmentPropertyFactory(headerProvider, stateProvider, asyncProvider);
        int a = stateA + 81;
        stateB = a % 128;
        int isOdd = a % 2;
        return factory;
    }

    public static PropertyModel newProperty(FrameHeaderSource header, EquipmentStateSource state, AsyncHandler async) {
        int b = 2 % 2;
        PropertyModel property2 = new PropertyModel(header, state, async);
        int a = stateA + 93;
        stateB = a % 128;
        int isOdd = a % 2;
        if (isOdd != 0) {
            int i = 19 / 0;
        }
        return property2;
    }

    // Call counters; their parity picks the failing branches.
    private static int stateA = 1;

    /**
     * Starts at 0. stateA starts at 1, so the first get() computes a = 1 + 21 = 22 and stores 22
     * here. createProperty() then reads 22 and sets stateA to 22 + 65 = 87.
     */
    private static int stateB;
}
