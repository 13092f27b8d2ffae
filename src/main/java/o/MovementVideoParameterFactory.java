/*
 * Dagger factory for ClassPlanMovementVideoParameter. get() delegates to create(), which takes a
 * GraphKeysSpeed from the single provider and passes it to the static createParameter.
 * createParameter calls ClassPlanMovementVideoFragmentModule.Companion.provideParameter and routes
 * the result through ProvisionChecks.checkProvided. The two static counters are shared by every
 * instance and rewritten on each call.
 */
package o;

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoFragmentModule;
import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter;

public final class MovementVideoParameterFactory implements dagger.internal.Factory {
    private static int callCounter = 1;
    private static int callIndex;
    /**
     * The only input source; it is queried on every create() call and its value is never cached.
     */
    private final javax.inject.Provider<GraphKeysSpeed> speedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = callIndex + 95;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        ClassPlanMovementVideoParameter create = create();
        int i4 = callIndex + 85;
        callCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 91 / 0;
        }
        return create;
    }

    public MovementVideoParameterFactory(javax.inject.Provider<GraphKeysSpeed> provider) {
        this.speedProvider = provider;
    }

    public ClassPlanMovementVideoParameter create() {
        int i = 2 % 2;
        int i1 = callCounter + 91;
        callIndex = i1 % 128;
        if (i1 % 2 != 0) {
            createParameter(this.speedProvider.get());
            String str = null;
            str.hashCode();
            throw null;
        }
        ClassPlanMovementVideoParameter createParameter = createParameter(this.speedProvider.get());
        int i2 = callIndex + 99;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String str = null;
            str.hashCode();
            throw null;
        }
        return createParameter;
    }

    /**
     * Static factory that takes the same single provider as the constructor; it does not call the
     * provider.
     */
    public static MovementVideoParameterFactory newFactory(javax.inject.Provider<GraphKeysSpeed> provider) {
        int i = 2 % 2;
        MovementVideoParameterFactory movementVideoParameterFactory = new MovementVideoParameterFactory(provider);
        int i2 = callIndex + 31;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 98 / 0;
        }
        return movementVideoParameterFactory;
    }

    /**
     * Usable without a provider when a GraphKeysSpeed is already at hand. The module call does the
     * actual construction; this method only checks the result and returns it.
     */
    public static ClassPlanMovementVideoParameter createParameter(GraphKeysSpeed graphKeysSpeed) {
        int i = 2 % 2;
        int i1 = callIndex + 37;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassPlanMovementVideoParameter parameter = ProvisionChecks.checkProvided(ClassPlanMovementVideoFragmentModule.Companion.provideParameter(graphKeysSpeed));
        int i3 = callIndex + 123;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return parameter;
    }
}
