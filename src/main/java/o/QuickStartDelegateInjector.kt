/*
 * Assigns a SharePhoto$Builder to a QuickStartWorkoutBottomSheetFragment's delegate through a
 * static method, so Java callers need no injector instance.
 */
package o

import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment

/**
 * Sets the delegate of a [QuickStartWorkoutBottomSheetFragment].
 */
class QuickStartDelegateInjector : MembersInjector<QuickStartWorkoutBottomSheetFragment> {
    companion object {
        @JvmStatic
        fun setDelegate(
            instance: QuickStartWorkoutBottomSheetFragment,
            delegate: `SharePhoto$Builder`
        ) {
            // Replaces any delegate the fragment held before, without checks.
            instance.delegate = delegate
        }
    }
}
