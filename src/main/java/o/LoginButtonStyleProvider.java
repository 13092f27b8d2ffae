/*
 * Dagger factory producing a setButtonRadius. get calls buildRadius, which takes a
 * PermissionsCoordinator from coordinatorProvider and passes it to the static toRadius. toRadius
 * gets its value from LocationPermissionsPromptFragmentModule.cancelAll.values and converts it
 * with ArrayType.values. Two static counters advance modulo 128 on each call.
 */
package o;

import com.calmevan.inclass.core.location.LocationPermissionsPromptFragmentModule;
import com.calmevan.permissions.PermissionsCoordinator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginButtonStyleProvider implements Factory {
    // Rolling counters; on some parities the methods deliberately fault.
    private static int counter = 1;
    /**
     * Has no initializer, so it starts at 0.
     */
    private static int lastCounter;
    private Provider<PermissionsCoordinator> coordinatorProvider;

    @Override
    public Object get() {
        // On a first call, with lastCounter at 0, i is 121 and counter becomes 121.
        int i = lastCounter + 121;
        counter = i % 128;
        setButtonRadius radius = buildRadius();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return radius;
    }

    /**
     * Static, so a radius can be built from a coordinator supplied directly, without a factory
     * instance.
     */
    public static setButtonRadius toRadius(PermissionsCoordinator coordinator) {
        int i = lastCounter + 35;
        counter = i % 128;
        setButtonRadius radius = ArrayType.values(LocationPermissionsPromptFragmentModule.cancelAll.values(coordinator));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = lastCounter + 121;
        counter = i2 % 128;
        return radius;
    }

    public setButtonRadius buildRadius() {
        int i = counter + 13;
        lastCounter = i % 128;
        // The provider is called on every build; no coordinator is cached in the factory.
        setButtonRadius radius = toRadius(this.coordinatorProvider.get());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return radius;
    }
}
