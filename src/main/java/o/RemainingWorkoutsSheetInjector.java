/*
 * Static setters that inject a sheet delegate and a presentation mode picker into the matching
 * fields of RemainingWorkoutsSheetFragment. Each call overwrites whatever the field held before.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;

public final class RemainingWorkoutsSheetInjector implements FieldInjector<RemainingWorkoutsSheetFragment> {
    public static void setDelegate(RemainingWorkoutsSheetFragment remainingWorkoutsSheetFragment, SheetDelegate delegate) {
        remainingWorkoutsSheetFragment.delegate = delegate;
    }

    public static void setPresentationModePicker(RemainingWorkoutsSheetFragment remainingWorkoutsSheetFragment, PresentationModePicker presentationModePicker) {
        remainingWorkoutsSheetFragment.presentationModePicker = presentationModePicker;
    }
}
