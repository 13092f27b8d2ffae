/*
 * Opens class-detail screens and a share sheet as fragments on the given activity's support
 * fragment manager, and closes the class-detail screen. Class details are shown under a tag made
 * from the ClassDetailsFragment simple name. Closing looks up the modal by that same tag, so
 * showing and closing depend on sharing the one value. The training-program entry point routes to
 * the general class-details path.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.analytics.digital.model.SearchProperties
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.common.modal.ModalFragments
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

/**
 * The activity has to be a FragmentActivity because its supportFragmentManager hosts every
 * fragment shown here.
 */
class ClassDetailsNavigatorImpl @Injected constructor(private val activity: FragmentActivity) : ClassDetailsNavigator {

    companion object {
        // Control-flow guard counters
        private var guardValue: Int = 1
        private var guardCount: Int = 0

        /**
         * The same tag is used to show and to find the class-details modal. The !! holds because a
         * named class always has a simple name.
         */
        @JvmField
        val fragmentTag: String = ClassDetailsFragment::class.simpleName!!

        init {
            val next = guardValue + 39
            guardCount = next % 128
            val parity = next % 2
        }
    }

    override fun openTrainingProgramClass(
        classId: String,
        tracker: NavigationTracker,
        trainingProgramData: ClassTrainingProgramData?,
        source: String?
    ) {
        val guard = 2 % 2
        val next = guardCount + 99
        guardValue = next % 128
        // Only the class id, the tracker, a null featured module and the source are passed. The
        // remaining properties fall to the parameter defaults of openClassDetails.
        openClassDetails(classId, tracker, null, source = source)
    }

    override fun openClassDetails(
        classId: String,
        tracker: NavigationTracker,
        featuredModule: FeaturedModuleProperties?,
        trainingProgram: TrainingProgramProperties?,
        search: SearchProperties?,
        source: String?,
        personalizedPlan: PersonalizedPlanProperties?
    ) {
        val guard = 2 % 2
        // Every optional analytics source, any of which may be null, is bundled into one
        // ClassSourceProperties object that travels with the fragment parameter.
        val properties = ClassSourceProperties(source, featuredModule, trainingProgram, search, personalizedPlan)
        // The fragment is shown under fragmentTag so that closeClassDetails can find it later.
        ClassDetailsParentFragment.newInstance(ClassDetailsParameter(classId, tracker, properties))
            .show(activity.supportFragmentManager, fragmentTag)
        val next = guardValue + 49
        guardCount = next % 128
        val parity = next % 2
    }

    override fun closeClassDetails() {
        val guard = 2 % 2
        val next = guardCount + 31
        guardValue = next % 128
        if (next % 2 == 0) {
            ModalFragments.find(activity, fragmentTag)
            throw NullPointerException()
        }
        // If no modal with that tag is attached, find yields null and the safe call makes the
        // dismiss a no-op.
        val fragment: ModalFragment? = ModalFragments.find(activity, fragmentTag)
        fragment?.dismiss()
        val after = guardValue + 51
        guardCount = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun shareClass(classId: String, tracker: NavigationTracker, source: String?) {
        val guard = 2 % 2
        // The share sheet uses its own fixed tag, so closeClassDetails never finds or dismisses
        // it.
        SocialShareBottomsheet.newInstance(SocialShareInfo.Class(classId, tracker), source = source)
            .show(activity.supportFragmentManager, "SocialShareBottomsheet")
        val next = guardCount + 95
        guardValue = next % 128
        val parity = next % 2
    }
}
