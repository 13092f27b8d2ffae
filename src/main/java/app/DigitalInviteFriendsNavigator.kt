/*
 * Shows the invite-friends pages inside a nested fragment container, picking one fragment per
 * InviteFriendsPage and adding it with slide animations. navigateTo maps a page to a fresh
 * fragment and its tag, then passes both to showFragment, which builds the transaction on the
 * manager from fragmentManager(). That manager sits two levels down: inside the fragment found by
 * the injected tag, then inside InviteFriendsFragmentDigital.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital
import o.isParameterRequired
import javax.inject.Inject
import o.setClassName

public class DigitalInviteFriendsNavigator @Inject constructor(
    private val activity: FragmentActivity,
    @isParameterRequired(values = "SCHEDULING_MODAL_FRAGMENT_TAG") private val tag: String,
) : InviteFriendsNavigator() {

    /**
     * Both lookups use !!, so this throws unless both fragments are already attached.
     */
    public override fun fragmentManager(): setClassName =
        activity.supportFragmentManager.findFragmentByTag(tag)!!
            .childFragmentManager.findFragmentByTag(InviteFriendsFragmentDigital.fragmentTag())!!
            .childFragmentManager

    override fun navigateTo(pagePosition: InviteFriendsPage) {
        // Any page not listed falls to else and nothing is shown.
        when (pagePosition) {
            InviteFriendsPage.MemberSelection -> showFragment(
                InviteFriendsMemberSelectionFragmentDigital.newInstance(),
                InviteFriendsMemberSelectionFragmentDigital.fragmentTag()
            )

            InviteFriendsPage.DateTimeSelection -> showFragment(
                InviteFriendsDateTimeSelectionFragmentDigital.newInstance(),
                InviteFriendsDateTimeSelectionFragmentDigital.fragmentTag()
            )

            InviteFriendsPage.OccasionSelection -> showFragment(
                InviteFriendsOccasionSelectionFragmentDigital.newInstance(),
                InviteFriendsOccasionSelectionFragmentDigital.fragmentTag()
            )

            else -> Unit
        }
    }

    /**
     * The four animation resources are passed first, then the container id, fragment and tag, then
     * the tag again to values before the final cancel call.
     */
    public fun showFragment(fragment: Fragment, tag: String) {
        fragmentManager()
            .INotificationSideChannel()
            .cancel(
                CoreR.anim.slide_in_from_right,
                CoreR.anim.stay,
                CoreR.anim.stay,
                CoreR.anim.slide_out_to_right
            )
            .cancel(ScheduleR.id.invite_friends_fragment_container, fragment, tag)
            .values(tag)
            .cancel()
    }
}
