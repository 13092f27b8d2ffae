/*
 * Dagger factory for an isIndexedList of RideSegment lists. get() calls the instance
 * getRideSegments(), which takes a ClassPlanEpoxyController from the injected provider and passes
 * it to the static getRideSegments. That method asks ClassDetailsDigitalModule.cancelAll for the
 * list and passes it through ArrayType.values before returning it. Every method also steps the
 * shared static counters seed and nextSeed modulo 128.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController;
import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;
import com.raltabex.dto.RideSegment;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getTrackedKeysSize implements Factory {
    /**
     * Queried once on each getRideSegments() call, so each build uses whatever controller the
     * provider returns at that moment.
     */
    private final Provider<ClassPlanEpoxyController> controllerProvider;
    // Counters that drive the parity checks below.
    private static int nextSeed;
    private static int seed;

    static {
        // seed starts at 1, while nextSeed keeps the default 0.
        seed = 1;
    }

    public isIndexedList<List<RideSegment>> getRideSegments() {
        int i = nextSeed + 81;
        seed = i % 128;
        int i1 = i % 2;
        // Hands off to the static overload, so injection can also go through it without a factory
        // instance.
        isIndexedList<List<RideSegment>> list = getRideSegments(this.controllerProvider.get());
        int i2 = seed + 67;
        nextSeed = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    @Override
    public Object get() {
        int i = nextSeed + 27;
        seed = i % 128;
        isIndexedList<List<RideSegment>> list;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            list = getRideSegments();
        } else {
            list = getRideSegments();
            int length = ((Object[]) null).length;
        }
        int i1 = seed + 123;
        nextSeed = i1 % 128;
        int i2 = i1 % 2;
        return list;
    }

    /**
     * Stores the provider without calling it, so no controller is requested until get() runs.
     */
    public getTrackedKeysSize(Provider<ClassPlanEpoxyController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    /**
     * Static entry point that does the work; both the factory and direct callers end up here.
     */
    public static isIndexedList<List<RideSegment>> getRideSegments(ClassPlanEpoxyController controller) {
        int i = nextSeed + 3;
        seed = i % 128;
        int i1 = i % 2;
        isIndexedList<List<RideSegment>> segments = ClassDetailsDigitalModule.cancelAll.cancel(controller);
        // Unchecked cast of whatever ArrayType.values returns back to the list type.
        isIndexedList<List<RideSegment>> checked = (isIndexedList<List<RideSegment>>) ArrayType.values(segments);
        int i2 = nextSeed + 75;
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? 79 : 61) != 61) {
            int length = ((Object[]) null).length;
            return checked;
        }
        return checked;
    }

    /**
     * Builds a new factory wrapping the provider; the counter steps that follow do not change the
     * returned object.
     */
    public static getTrackedKeysSize create(Provider<ClassPlanEpoxyController> provider) {
        getTrackedKeysSize factory = new getTrackedKeysSize(provider);
        int i = nextSeed + 63;
        seed = i % 128;
        if ((i % 2 == 0 ? 70 : 53) != 53) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }
}
