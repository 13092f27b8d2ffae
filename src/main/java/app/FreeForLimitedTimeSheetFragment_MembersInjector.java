/*
 * Writes dependencies straight into the public fields of the free-for-a-limited-time sheet
 * fragment. Each static method assigns one field and keeps no state of its own, so calling a
 * method again overwrites the earlier value.
 */
package app;

import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment;

public final class FreeForLimitedTimeSheetFragment_MembersInjector implements MemberInjector<FreeForLimitedTimeSheetFragment> {
    // Counters driving the opaque branch conditions.
    private static int sequence = 1;
    private static int checkpoint = 0;

    /**
     * Sets the fragment's delegate field; the fragment must not be null, or the assignment throws
     * NullPointerException.
     */
    public static void injectDelegate(FreeForLimitedTimeSheetFragment freeForLimitedTimeSheetFragment, FreeForLimitedTimeSheetDelegate delegate) {
        int i = checkpoint + 79;
        sequence = i % 128;
        int i2 = i % 2;
        freeForLimitedTimeSheetFragment.delegate = delegate;
        int i3 = sequence + 1;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Sets the fragment's presentationModePicker field in the same way.
     */
    public static void injectPresentationModePicker(FreeForLimitedTimeSheetFragment freeForLimitedTimeSheetFragment, PresentationModePicker presentationModePicker) {
        int i = sequence + 97;
        checkpoint = i % 128;
        int i2 = i % 2;
        freeForLimitedTimeSheetFragment.presentationModePicker = presentationModePicker;
        int i3 = checkpoint + 119;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
