/*
 * Supplies an isIndexedList of cadence-sensor pairs. get calls the instance loadCadenceSensors,
 * which takes a controller from controllerProvider and passes it to the static overload; that
 * overload wraps CadenceSensorDevFragmentModule.Companion.loadCadenceSensors through
 * ArrayType.values. Every method rewrites the static flowState and flowIndex, so their values
 * depend on the order of calls across all instances.
 */
package o;

import com.calmevan.common.dto.CompanionDevice;
import com.calmevan.dev.menu.dagger.CadenceSensorDevFragmentModule;
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevController;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;

public final class CadenceSensorListProvider implements Factory {
    // Branch-selection state advanced on every call.
    private static int flowState = 0;
    private static int flowIndex = 1;
    /**
     * Queried once for each call to the instance loadCadenceSensors.
     */
    private Provider<CadenceSensorDevController> controllerProvider;

    @Override
    public Object get() {
        // Example: with flowState at 0, i is 121, so flowIndex becomes 121.
        int i = flowState + 121;
        flowIndex = i % 128;
        isIndexedList<Pair<List<CompanionDevice>, Function1<CompanionDevice, Unit>>> loadCadenceSensors = loadCadenceSensors();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return loadCadenceSensors;
    }

    public isIndexedList<Pair<List<CompanionDevice>, Function1<CompanionDevice, Unit>>> loadCadenceSensors() {
        int i = flowState + 49;
        flowIndex = i % 128;
        int i1 = i % 2;
        isIndexedList<Pair<List<CompanionDevice>, Function1<CompanionDevice, Unit>>> loadCadenceSensors = loadCadenceSensors(this.controllerProvider.get());
        // Continuing the example, 121 + 61 is 182, and 182 % 128 leaves flowState at 54.
        int i2 = flowIndex + 61;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return loadCadenceSensors;
    }

    public static isIndexedList<Pair<List<CompanionDevice>, Function1<CompanionDevice, Unit>>> loadCadenceSensors(CadenceSensorDevController cadenceSensorDevController) {
        // This overload reads flowIndex and writes flowState, the reverse of get.
        int i = flowIndex + 1;
        flowState = i % 128;
        // The controller goes straight to the module call; the returned list is the wrapped
        // result.
        isIndexedList cadenceSensors = ArrayType.values(CadenceSensorDevFragmentModule.Companion.loadCadenceSensors(cadenceSensorDevController));
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return cadenceSensors;
    }
}
