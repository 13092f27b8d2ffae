/*
 * Opens and closes the class-details modal and the class share sheet on the injected activity's
 * supportFragmentManager. openClassDetails goes through showClassDetails, which packs the optional
 * analytics sources into a ClassSourceProperties and shows a ClassDetailsParentFragment under TAG.
 * dismissClassDetails later finds that modal by the same TAG. The companion counters are shared by
 * every instance, and each update adds an odd number to the other counter and takes % 128.
 * Starting from primary 1 and secondary 14, primary therefore stays odd and secondary stays even.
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
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

public class ClassDetailsNavigator @Injectable constructor(private val activity: FragmentActivity) : ClassNavigator {

    /**
     * Delegates to showClassDetails and passes null for the featured-module properties.
     */
    public override fun openClassDetails(classId: String, navigationTracker: NavigationTracker, trainingProgramData: ClassTrainingProgramData?) {
        val i = secondaryCounter + 19
        primaryCounter = i % 128
        showClassDetails(classId, navigationTracker, null)
        val i1 = primaryCounter + 25
        secondaryCounter = i1 % 128
        // i1 is primary + 25, and primary is odd, so i1 is even and this branch is skipped. Right
        // after load, secondary 14 gives primary 33, then i1 = 33 + 25 = 58.
        if (i1 % 2 != 0) {
            96 / 0
        }
    }

    public override fun showClassDetails(
        classId: String,
        navigationTracker: NavigationTracker,
        featuredModuleProperties: FeaturedModuleProperties?,
        trainingProgramProperties: TrainingProgramProperties?,
        searchProperties: SearchProperties?) {
        val sourceProperties = ClassSourceProperties(
            featuredModuleProperties = featuredModuleProperties,
            trainingProgramProperties = trainingProgramProperties,
            searchProperties = searchProperties)
        // The modal is shown with TAG, and dismissClassDetails looks it up by that tag. Both must
        // keep using the same tag, or dismissal will not find the modal.
        ClassDetailsParentFragment.newInstance(ClassDetailsParameter(classId, navigationTracker, sourceProperties)).show(activity.supportFragmentManager, TAG)
        val i = primaryCounter + 71
        secondaryCounter = i % 128
    }

    public override fun dismissClassDetails() {
        // Nothing is dismissed when no modal with TAG is showing.
        val fragment: ModalFragment? = ModalFragmentLookup.findByTag(activity, TAG)
        if (fragment != null) {
            val i = secondaryCounter + 31
            primaryCounter = i % 128
            fragment.dismiss()
        }
        val i2 = secondaryCounter + 15
        primaryCounter = i2 % 128
    }

    public override fun shareClass(classId: String, navigationTracker: NavigationTracker, pageName: String?) {
        SocialShareBottomsheet.newInstance(SocialShareInfo.Class(classId, navigationTracker), pageName = pageName).show(activity.supportFragmentManager, "SocialShareBottomsheet")
        val i = secondaryCounter + 37
        primaryCounter = i % 128
        // i = secondary + 37 is odd because secondary stays even, so the division below does not
        // run.
        if (i % 2 == 0) {
            17 / 0
        }
    }

    companion object {
        // Branch counters; some of their states lead into paths that throw.
        private var primaryCounter = 1

        @JvmField
        public val TAG: String = ClassDetailsFragment::class.simpleName!!

        private var secondaryCounter = 0

        /**
         * Runs once at class load, setting secondary to (1 + 13) % 128 = 14.
         */
        init {
            val i = primaryCounter + 13
            secondaryCounter = i % 128
        }
    }
}
