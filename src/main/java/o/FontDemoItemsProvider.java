/*
 * Supplies an isIndexedList of setCacheChoice lists for the font demo. get calls the instance
 * loadItems, which takes a FontDemoController from controllerProvider; the static loadItems passes
 * that controller to FontDemoDevFragmentModule.Companion.loadFontItems and wraps the result
 * through ArrayType.values. Each call also advances the shared static counters.
 */
package o;

import com.calmevan.dev.menu.dagger.FontDemoDevFragmentModule;
import com.calmevan.dev.menu.digital.fontdemo.FontDemoController;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FontDemoItemsProvider implements Factory {
    // Branch-selection state advanced on every call.
    private static int flowState = 0;
    private static int flowIndex = 1;
    private Provider<FontDemoController> controllerProvider;

    @Override
    public Object get() {
        // Example: flowState 0 gives flowIndex 73, then 73 + 111 = 184, so flowState becomes 56.
        int i = flowState + 73;
        flowIndex = i % 128;
        int i1 = i % 2;
        isIndexedList<List<setCacheChoice>> loadItems = loadItems();
        int i2 = flowIndex + 111;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
        return loadItems;
    }

    public isIndexedList<List<setCacheChoice>> loadItems() {
        int i = flowState + 61;
        flowIndex = i % 128;
        // A controller is requested once per call.
        isIndexedList<List<setCacheChoice>> loadItems = loadItems(this.controllerProvider.get());
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return loadItems;
    }

    public static isIndexedList<List<setCacheChoice>> loadItems(FontDemoController fontDemoController) {
        // This overload reads flowState, not flowIndex, so get leaves flowState changed before
        // this overload runs.
        int i = flowState + 5;
        flowIndex = i % 128;
        isIndexedList loadFontItems = ArrayType.values(FontDemoDevFragmentModule.Companion.loadFontItems(fontDemoController));
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = flowIndex + 67;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return loadFontItems;
    }
}
