/*
 * Moves between class details screens by running fragment transactions on one container through
 * the injected router. openClassDetails swaps in the main screen without animation or a back-stack
 * entry. The show methods go through replaceWith, which animates the change and records an entry
 * tagged by fragment class, and serializeRouter pops that entry to return.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.RaltabexUser

class ClassDetailsNavigator @Injected constructor(
    private val router: FragmentRouter
) {
    /**
     * With no back-stack entry, a pop cannot bring back the screen this replaces.
     */
    fun openClassDetails(parameters: ClassDetailsParameter) {
        router.beginTransaction()
            .replace(R.id.class_details_fragment_container, ClassDetailsFragment.newInstance(parameters))
            .commit()
    }

    fun showMembersYouFollow(raltabexClassId: List<RaltabexUser>, pageTracker: NavigationTracker) {
        replaceWith(MembersYouFollowFragment.newInstance(raltabexClassId, pageTracker))
    }

    fun showInstructors() {
        replaceWith(InstructorsFragment.newInstance())
    }

    fun showClassPlanDetails(classPlanId: String, tracker: NavigationTracker) {
        replaceWith(ClassPlanDetailsFragment.newInstance(classPlanId, tracker))
    }

    private fun replaceWith(fragment: Fragment) {
        // The four animations are enter, exit, pop enter and pop exit: the new screen slides in
        // from the right over the old one, which stays still, and slides back out on pop.
        router.beginTransaction()
            .setCustomAnimations(
                CommonR.anim.slide_in_from_right,
                CommonR.anim.stay,
                CommonR.anim.stay,
                CommonR.anim.slide_out_to_right
            )
            .replace(R.id.class_details_fragment_container, fragment)
            .addToBackStack(FragmentTags.tagOf(fragment::class))
            .commit()
    }

    fun serializeRouter() {
        router.popBackStack()
    }
}
