/*
 * Produces an Offset<ChildSlot> through a three-step chain: get() calls createOffset(), which
 * takes a HestiaDevFragment from its provider and hands it to the static offsetFor(). offsetFor()
 * asks getDpToPx on HestiaDevFragmentModule.INSTANCE for the value and wraps the result with
 * OffsetFactory.offsetFor. Each step also updates the two static counters, which every instance of
 * the class shares.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaDevFragmentModule;
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment;

public final class HestiaDevOffsetFactory implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int flowIndex;
    private static int flowCounter = 1;
    private javax.inject.Provider<HestiaDevFragment> fragmentProvider;
    private javax.inject.Provider<ChildSlot> slotProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 105;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset();
    }

    public Offset<ChildSlot> createOffset() {
        int i = 2 % 2;
        int i1 = flowIndex + 87;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            offsetFor(fragmentProvider.get(), slotProvider);
            throw null;
        }
        // The ChildSlot provider is passed on unresolved, so the module, not this factory, decides
        // whether a ChildSlot is ever fetched and when.
        Offset<ChildSlot> offset = offsetFor(fragmentProvider.get(), slotProvider);
        int i2 = flowIndex + 125;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 33 / 0;
        }
        return offset;
    }

    public static Offset<ChildSlot> offsetFor(HestiaDevFragment hestiaDevFragment, javax.inject.Provider<ChildSlot> provider) {
        int i = 2 % 2;
        int i1 = flowCounter + 79;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        Offset offset = OffsetFactory.offsetFor(HestiaDevFragmentModule.INSTANCE.getDpToPx(hestiaDevFragment, provider));
        int i3 = flowIndex + 117;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }
}
