/*
 * Dagger factory that yields a cameraChangeListenerlambda0. get() calls provideListener(), which
 * takes an arrayToValue from the injected provider and hands it to the static bindListener().
 * There, VirtualCoachInjectorsModule.ProtoBufTypeBuilder_3 builds the listener and Dagger's null
 * check guards the result. create() is the static way to wrap a provider in a new factory. Each
 * method advances the static counter and state fields mod 128; their values choose between
 * branches but do not change which object is built.
 */
package o;

import com.calmevan.virtualcoach.experiments.di.VirtualCoachInjectorsModule;
import dagger.internal.Factory;

public final class WorkoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release implements Factory {
    private static int counter = 0;
    /**
     * Source of the arrayToValue input. provideListener() calls get() on it each time, so whether
     * instances are shared is up to the provider.
     */
    private final javax.inject.Provider<arrayToValue> provider;
    private static int state = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 73;
        counter = i2 % 128;
        cameraChangeListenerlambda0 listener;
        if (i2 % 2 != 0) {
            listener = provideListener();
            int i5 = 56 / 0;
        } else {
            listener = provideListener();
        }
        int i3 = state + 33;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    public WorkoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release(javax.inject.Provider<arrayToValue> provider) {
        this.provider = provider;
    }

    /**
     * Both branches pass a newly fetched provider value through bindListener, so each call builds
     * its listener from the provider's current value.
     */
    public cameraChangeListenerlambda0 provideListener() {
        int i = 2 % 2;
        int i2 = state + 107;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 'C' : ']') != 'C') {
            return bindListener(this.provider.get());
        }
        bindListener(this.provider.get());
        throw null;
    }

    public static WorkoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release create(javax.inject.Provider<arrayToValue> provider) {
        int i = 2 % 2;
        WorkoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release workoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release = new WorkoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release(provider);
        int i2 = state + 35;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return workoutDetailsComponentsModule_ContributeEquipmentListworkout_details_components_digital_release;
        }
        throw null;
    }

    /**
     * Static, so a listener can be built from an arrayToValue without a factory instance.
     */
    public static cameraChangeListenerlambda0 bindListener(arrayToValue value) {
        int i = 2 % 2;
        int i2 = counter + 47;
        state = i2 % 128;
        int i5 = i2 % 2;
        // checkNotNullFromProvides throws NullPointerException if the builder returns null, so
        // callers never receive a null listener.
        cameraChangeListenerlambda0 listener = dagger.internal.Preconditions.checkNotNullFromProvides(VirtualCoachInjectorsModule.ProtoBufTypeBuilder_3.BuiltInFictitiousFunctionClassFactory(value));
        int i3 = counter + 37;
        state = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }
}
