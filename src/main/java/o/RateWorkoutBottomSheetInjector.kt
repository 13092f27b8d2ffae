package o

import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment
import javax.inject.Provider

/**
 * Static setters that each assign one field on the fragment, with no checks or other work.
 */
class RateWorkoutBottomSheetInjector : Injector<RateWorkoutBottomSheetFragment> {
    companion object {
        @JvmStatic
        fun injectDelegate(fragment: RateWorkoutBottomSheetFragment, delegate: RateWorkoutDelegate) {
            fragment.delegate = delegate
        }

        @JvmStatic
        fun injectPlatformType(fragment: RateWorkoutBottomSheetFragment, platformType: Provider<WindowMode>) {
            fragment.platformType = platformType
        }
    }
}
