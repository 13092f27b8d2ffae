package shared

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R as CallistoR
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital
import com.raltabex.dto.SearchUser
import common.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

/** The device kind, as the invite-friends screen names it. */
typealias PolarisPlatformType = PlatformType

/** The devices whose scheduling screens follow the device's back and their modals' results: not the TVs. */
fun PlatformType.isAllowed(): Boolean = this != PlatformType.AndroidTv && this != PlatformType.FireTv

/** Runs [action] once the invite flow hands its result (the invite was sent) to this screen's manager. */
fun Fragment.onResult(action: () -> Unit) =
    parentFragmentManager.setFragmentResultListener(InviteFriendsDelegateDigital.REQUEST_KEY, viewLifecycleOwner) { _, _ -> action() }

/** The invite-friends screen's place in the scheduling modal: back goes to the screen under it. */
class SchedulingModalNavigatorDigital @Inject constructor(private val fragment: InviteFriendsFragmentDigital) {

    /** The screen under the invite flow (the class details), or closes the modal when there is none. */
    fun back() {
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else close()
    }

    fun close() {
        (fragment.parentFragment as? DialogFragment)?.dismiss()
    }

    /** The device's back goes through the invite flow's steps while its view lives. */
    fun followBack() {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = fragment.delegate.onBackClicked()
            })
    }

    companion object {
        /** The screen's static entry to its navigator (the first argument): the device's back follows the steps. */
        @JvmStatic
        fun openShareDeeplinkOverlay(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? =
            (args[0] as SchedulingModalNavigatorDigital).followBack()
    }
}

/** The invite flow's steps, each a page in the screen's container. */
enum class InviteStep(val header: Int) {
    MemberSelection(CallistoR.string.invite_friends_member_selection_header),
    DateTimeSelection(CallistoR.string.invite_friends_date_and_time_header),
    OccasionSelection(CallistoR.string.invite_friends_occasion_header),
}

/**
 * The invite-friends screen's view logic (InviteFriendsFragmentDigital, in the scheduling modal). Its
 * steps come from where the invite began: a scheduled class asks for the members and the occasion, a
 * class for the members, the date and time and the occasion, an invite that exists only for the
 * members. The forward button goes to the next step (on the members' step only once a member is
 * chosen) and on the last step sends the invite; back goes to the step before, and from the first
 * step to the screen under the flow. A sent invite is handed on as a result and closes the modal; a
 * failed one shows the creation error and the flow stays.
 */
class InviteFriendsDelegateDigital @Inject constructor(
    private val navigator: SchedulingModalNavigatorDigital,
    private val inviteSender: InviteSender,
) {
    private var fragment: Fragment? = null
    private lateinit var host: AndroidViewHost
    lateinit var parameters: SchedulingModalParameters.InviteFriends
        private set
    lateinit var steps: List<InviteStep>
        private set
    var step = InviteStep.MemberSelection
        private set
    val selectedMembers = linkedMapOf<String, SearchUser>()
    var scheduledTime: DateTime? = null
    var occasion: Occasion? = null

    fun bind(host: AndroidViewHost, fragment: Fragment) {
        this.host = host
        this.fragment = fragment
        parameters = fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!
        steps = when (parameters.inviteOrigin) {
            is InviteOrigin.ScheduledClassDetails -> listOf(InviteStep.MemberSelection, InviteStep.OccasionSelection)
            is InviteOrigin.ClassDetails ->
                listOf(InviteStep.MemberSelection, InviteStep.DateTimeSelection, InviteStep.OccasionSelection)
            is InviteOrigin.ExistingInvite -> listOf(InviteStep.MemberSelection)
        }
        view(CallistoR.id.invite_friends_back_button).setOnClickListener { onBackClicked() }
        view(CallistoR.id.invite_friends_forward_button).setOnClickListener { onPrimaryActionClicked() }
        if (fragment.childFragmentManager.findFragmentById(CallistoR.id.invite_friends_fragment_container) !is InviteFriendsMemberSelectionFragmentDigital) {
            show(steps.first())
        } else {
            showState()
        }
    }

    fun unbind() {
        fragment = null
    }

    private fun view(id: Int): View = host.view().findViewById(id)

    /** A member page's choice changed: the forward button follows it. */
    fun onSelectionChanged(member: SearchUser, selected: Boolean) {
        if (selected) selectedMembers[member.id] = member else selectedMembers.remove(member.id)
        showState()
    }

    fun onPrimaryActionClicked() {
        if (step == InviteStep.MemberSelection && selectedMembers.isEmpty()) return
        val next = steps.getOrNull(steps.indexOf(step) + 1)
        if (next != null) show(next) else send()
    }

    fun onBackClicked() {
        val previous = steps.getOrNull(steps.indexOf(step) - 1)
        if (previous != null) show(previous) else navigator.back()
    }

    private fun show(step: InviteStep) {
        this.step = step
        val page: Fragment = when (step) {
            InviteStep.MemberSelection -> InviteFriendsMemberSelectionFragmentDigital.create()
            InviteStep.DateTimeSelection -> InviteFriendsDateTimeSelectionFragmentDigital.newInstance()
            InviteStep.OccasionSelection -> InviteFriendsOccasionSelectionFragmentDigital.create()
        }
        fragment?.childFragmentManager?.beginTransaction()
            ?.replace(CallistoR.id.invite_friends_fragment_container, page)
            ?.commitNow()
        showState()
    }

    private fun showState() {
        val context = host.view().context
        (view(CallistoR.id.invite_friends_header_text) as TextView).setText(step.header)
        (view(CallistoR.id.invite_friends_page_count) as TextView).text = "${steps.indexOf(step) + 1}/${steps.size}"
        val forward = view(CallistoR.id.invite_friends_forward_button) as TextView
        forward.text = if (step == steps.last()) {
            context.resources.getQuantityString(CallistoR.plurals.invite_friends_button_submit, selectedMembers.size)
        } else {
            context.getString(CallistoR.string.invite_friends_button_continue)
        }
        forward.isEnabled = step != InviteStep.MemberSelection || selectedMembers.isNotEmpty()
    }

    private fun send() {
        val owner = fragment?.viewLifecycleOwner ?: return
        val indicator = view(CallistoR.id.invite_friends_activity_indicator)
        val error = view(CallistoR.id.invite_friends_creation_error)
        if (indicator.visibility == View.VISIBLE) return
        indicator.visibility = View.VISIBLE
        error.visibility = View.GONE
        owner.lifecycleScope.launch {
            val sent = try {
                inviteSender.send(parameters.inviteOrigin, selectedMembers.keys.toList(), scheduledTime, occasion)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not send the invite")
                false
            }
            indicator.visibility = View.GONE
            if (sent) {
                fragment?.parentFragmentManager?.setFragmentResult(REQUEST_KEY, android.os.Bundle())
                navigator.close()
            } else {
                error.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "invite_friends"
    }
}

/**
 * Stand-in for the invite service (the source's InviteApi over GraphQL, which stands nowhere here):
 * it fails as an unreachable server would.
 */
class InviteSender @Inject constructor() {
    suspend fun send(origin: InviteOrigin, userIds: List<String>, time: DateTime?, occasion: Occasion?) {
        throw java.io.IOException("The invite service is not reachable")
    }

    suspend fun occasions(origin: InviteOrigin): List<Occasion> =
        throw java.io.IOException("The invite service is not reachable")
}
