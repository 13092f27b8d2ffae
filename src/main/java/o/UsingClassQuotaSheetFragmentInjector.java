/*
 * Static member-injection helpers for UsingClassQuotaSheetFragment. Each method assigns exactly
 * one field on the given fragment and does not depend on the other, so they can be called in
 * either order. Every call also rewrites the shared static counter and guard fields.
 */
package o;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;

public final class UsingClassQuotaSheetFragmentInjector implements Injector<UsingClassQuotaSheetFragment> {
    private static int counter = 1;
    private static int guard;

    /**
     * Writes the fragment's delegate field directly, replacing any earlier value.
     */
    public static void injectDelegate(UsingClassQuotaSheetFragment usingClassQuotaSheetFragment, KotshiPacketJsonAdapter kotshiPacketJsonAdapter) {
        int i = 2 % 2;
        int i1 = counter + 83;
        guard = i1 % 128;
        int i2 = i1 % 2;
        usingClassQuotaSheetFragment.delegate = kotshiPacketJsonAdapter;
        int i3 = counter + 125;
        guard = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Writes the fragment's presentationModePicker field directly, replacing any earlier value.
     * The assignment happens before any other step of the method.
     */
    public static void injectPresentationModePicker(UsingClassQuotaSheetFragment usingClassQuotaSheetFragment, EmissaryProto emissaryProto) {
        int i = 2 % 2;
        int i1 = counter + 31;
        guard = i1 % 128;
        int i2 = i1 % 2;
        usingClassQuotaSheetFragment.presentationModePicker = emissaryProto;
        if (i2 != 0) {
            int i3 = 8 / 0;
        }
        int i3 = counter + 27;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
