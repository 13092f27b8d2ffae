/*
 * Shows invite-friends step screens by adding the matching fragment into a nested fragment
 * manager. onStep maps three steps to a new fragment and its tag and passes them to showFragment.
 * showFragment looks up the target manager through getChildManager on every call.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital
import javax.inject.Named

class InviteFriendsNavigator @Injectable constructor(
    private val activity: FragmentActivity,
    @Named("SCHEDULING_MODAL_FRAGMENT_TAG") private val tag: String,
) : FragmentNavigator() {

    /**
     * Walks two levels of nesting: first the modal fragment found by the injected tag, then the
     * invite-friends fragment inside it. Each !! throws if that fragment is not found.
     */
    override fun getChildManager(): FragmentManager = activity.supportFragmentManager
        .findFragmentByTag(tag)!!
        .childFragmentManager
        .findFragmentByTag(InviteFriendsFragmentDigital.fragmentTag())!!
        .childFragmentManager

    /**
     * Steps other than these three fall into the empty else branch and change nothing.
     */
    override fun onStep(step: InviteFriendsStep) {
        when (step) {
            InviteFriendsStep.MemberSelection -> showFragment(
                InviteFriendsMemberSelectionFragmentDigital.newInstance(),
                InviteFriendsMemberSelectionFragmentDigital.fragmentTag()
            )

            InviteFriendsStep.OccasionSelection -> showFragment(
                InviteFriendsOccasionSelectionFragmentDigital.newInstance(),
                InviteFriendsOccasionSelectionFragmentDigital.fragmentTag()
            )

            InviteFriendsStep.DateTimeSelection -> showFragment(
                InviteFriendsDateTimeSelectionFragmentDigital.newInstance(),
                InviteFriendsDateTimeSelectionFragmentDigital.fragmentTag()
            )

            else -> {
            }
        }
    }

    fun showFragment(
        fragment: Fragment,
        tag: String,
    ) {
        val childManager = getChildManager()
        // Using add rather than replace keeps earlier steps underneath. addToBackStack with the
        // same tag lets Back pop each step, sliding it out to the right.
        childManager.beginTransaction()
            .setCustomAnimations(
                CommonR.anim.slide_in_from_right,
                CommonR.anim.stay,
                CommonR.anim.stay,
                CommonR.anim.slide_out_to_right
            )
            .add(ScheduleR.id.invite_friends_fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
