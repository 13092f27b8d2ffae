/*
 * Shows the rate-workout modal. The fragment picks its presentation from the injected platform
 * type, inflates its layout through a themed inflater, and then passes a RateWorkoutView wrapper
 * and itself to the injected delegate. Both lateinit fields must be injected before modalConfig or
 * onViewCreated runs. newInstance builds the fragment with the coach-first-rating flag attached as
 * its arguments.
 */
package com.calmevan.inclass.instructed.rateworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import o.InflaterHelper as Inflaters
import javax.inject.Inject as Injected
import shared.LayoutIds
import common.FragmentArguments as ModalArguments
import com.calmevan.ui.common.modal.ModalConfig
import shared.ModalName as ModalKind
import shared.RateWorkoutDelegate as ModalPresenter
import shared.ModalTheme
import shared.PlatformType
import shared.PlatformTypeChecks
import shared.RateWorkoutView

/**
 * Bottom sheet to show Rate Workout Experience in InClass+
 */
class RateWorkoutBottomSheetFragment : ModalFragment() {

    private val modalKind = ModalKind.RateWorkout

    val kind: ModalKind
        get() = modalKind

    @Injected
    lateinit var delegate: ModalPresenter

    @Injected
    lateinit var platformType: Provider<PlatformType>

    // Tablets get a dark dialog, phones the plain bottom sheet; anything else is unsupported.
    override val modalConfig: ModalConfig get() {
        // Tablets are checked first, so a tablet never reaches the mobile check below and gets
        // ModalConfig.Hidden.
        if (PlatformTypeChecks.isTablet(platformType.get())) {
            return ModalConfig.Hidden
        }
        // A platform that is neither a tablet nor mobile fails fast with an IllegalStateException
        // naming this class.
        if (!(PlatformTypeChecks.isMobile(arrayOf<Any>(platformType.get()), 509129814, -509129814, System.currentTimeMillis().toInt()) as Boolean)) {
            throw IllegalStateException("${javaClass.name} should only be used on mobile")
        }
        return ModalConfig.BottomSheet()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val androidInflater = Inflaters.themed(inflater)
        val androidLayout = LayoutIds.Layout.fragment_bottom_sheet_rate_workout
        // The container only supplies layout params; attaching the view is left to the caller that
        // receives it.
        val androidAttach = false
        return androidInflater.inflate(androidLayout, container, androidAttach)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is attached only after super.onViewCreated, with this fragment passed
        // alongside the wrapped view.
        delegate.attachView(RateWorkoutView(view), this)
    }

    companion object {

        fun newInstance(shouldShowCoachFirstRatingScreen: Boolean): RateWorkoutBottomSheetFragment {
            // The cast assumes withInitializer returns the same fragment instance it was given.
            return ModalArguments.withInitializer(
                RateWorkoutBottomSheetFragment(),
                RateWorkoutBottomSheetFragmentParameter(shouldShowCoachFirstRatingScreen)
            ) as RateWorkoutBottomSheetFragment
        }

    }
}
