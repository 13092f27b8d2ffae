/*
 * Drives the header, footer, page counter and forward button of a multi-step invite-friends flow
 * from the view model's flows. Subclasses supply the concrete forward button, icon, root click
 * handling and content rendering, and this class decides what each shows. onViewsBound wires back
 * navigation and content rendering. bindNavigation launches four collectors on the owner's
 * lifecycleScope, each with flowOn set to the dispatcher from DispatcherProvider, and each call
 * launches a fresh set. reset hides the footer and restores the first step's header.
 */
package o

import app.ResourceProvider as StringFormatter
import android.view.View
import android.widget.TextView
import com.calmevan.ui.common.DebouncingClickListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.milliseconds
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

abstract class EventTransformAdapter(
    viewModelProvider: checkOffset<InviteFriendsViewModel>,
    private val dispatchers: DispatcherProvider,
    private val stringFormatter: StringFormatter
) : BaseDelegate() {
    abstract fun forwardButton(): View
    abstract fun onInactive()
    abstract fun updateHead()
    abstract fun setForwardIcon(iconRes: Int)
    abstract fun setRootClickListener(listener: View.OnClickListener): Unit?
    abstract fun setForwardButton(text: String, textColor: Int, contentDescription: String)
    abstract fun renderContent(content: PageContent, owner: LifecycleOwner)

    /**
     * Resolved once, during construction, and shared by every collector and click listener below.
     */
    val viewModel: InviteFriendsViewModel = viewModelProvider.get()

    /**
     * The view properties are delegated to viewBinder(), so they can only be read once views are
     * bound.
     */
    private val headerText: TextView by viewBinder().required(R.id.invite_friends_header_text, TextView::class)

    private val footer: View by viewBinder().required(R.id.invite_friends_footer, View::class)

    private val pageCount: TextView by viewBinder().required(R.id.invite_friends_page_count, TextView::class)

    /**
     * Optional binding that may be null, which is why every use goes through a safe call.
     */
    val backButton: TextView? by viewBinder().optional(R.id.invite_friends_back_button, TextView::class)

    /**
     * One listener instance is kept so the button can be switched between it and null as the state
     * changes.
     */
    private val forwardClickListener = View.OnClickListener { viewModel.onForward() }

    override fun onViewsBound(boundViews: BoundViews, owner: LifecycleOwner) {
        // Tapping the root goes back through the same viewModel.onBack() that navigateBack calls,
        // wrapped in DebouncingClickListener.
        setRootClickListener(DebouncingClickListener { viewModel.onBack() })

        viewModel.content()
            .onEach { content -> renderContent(content, owner) }
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.lifecycleScope)
    }

    fun bindNavigation(owner: LifecycleOwner) {
        // The page counter is shown only when the flow has more than one step.
        ViewVisibility.setVisible(pageCount, viewModel.steps().size > 1)
        ViewVisibility.show(footer)

        // combine emits only after both flows have emitted, then again whenever either one
        // changes.
        combine(viewModel.forwardState, viewModel.currentStep()) { state, step -> Pair(state, step) }
            .onEach { (state, step) ->
                val total = viewModel.steps().size
                // 1-based position of the current step, kept within the step count
                val position = (viewModel.steps().indexOf(step) + 1).coerceIn(1..total)
                // Example: with three steps and the current step at index 1, position is 2 and the
                // counter reads position 2 of total 3. A step missing from the list gives indexOf
                // -1, so position becomes 0 and is raised to 1. An empty step list makes the range
                // 1..0 empty, and coerceIn throws, so steps must be non-empty here.
                updateForwardButton(state, step, position, total)
                // Both disabled states share the disabled drawable, and Submit matches whatever
                // inviteCount it carries.
                val iconRes = when (state) {
                    ForwardState.ContinueDisabled, ForwardState.SendDisabled ->
                        R.drawable.invite_friends_forward_disabled
                    ForwardState.ContinueEnabled -> R.drawable.invite_friends_forward_continue
                    is ForwardState.Submit -> R.drawable.invite_friends_forward_submit
                }
                setForwardIcon(iconRes)
                pageCount.text = stringFormatter.getString(R.string.invite_friends_page_count, position, total)
            }
            .onEach { (state, _) ->
                // Only enabled states get a click listener; the button is disabled otherwise
                val listener = when (state) {
                    ForwardState.ContinueEnabled, is ForwardState.Submit -> forwardClickListener
                    ForwardState.ContinueDisabled, ForwardState.SendDisabled -> null
                }
                forwardButton().setOnClickListener(listener)
                // Enabled exactly when a listener was attached, so the two properties stay in
                // step.
                forwardButton().isEnabled = listener != null
            }
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.lifecycleScope)

        viewModel.currentStep()
            .onEach { selection ->
                val (headerId, backContentDescId) = when (selection) {
                    // The back description names the previous screen, and the when covers every
                    // SelectionType without an else branch.
                    SelectionType.MemberSelection ->
                        Pair(R.string.invite_friends_member_selection_header, R.string.invite_friends_talkback_back_to_class_details)
                    SelectionType.DateTimeSelection ->
                        Pair(R.string.invite_friends_date_and_time_header, R.string.invite_friends_talkback_back_to_member_select)
                    SelectionType.OccasionSelection ->
                        Pair(R.string.invite_friends_occasion_header, R.string.invite_friends_talkback_back_to_date_select)
                }
                // The header change is animated over 125 ms.
                TextAnimations.setTextAnimated(headerText, stringFormatter.getString(headerId), 125.milliseconds)
                backButton?.contentDescription = stringFormatter.getString(backContentDescId)
            }
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.lifecycleScope)

        viewModel.activeState()
            .onEach { active ->
                if (active) updateHead() else onInactive()
            }
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.lifecycleScope)
    }

    fun reset() {
        ViewVisibility.hide(footer)
        // Resets the header to the member-selection text, which is the same header used for the
        // MemberSelection step.
        headerText.text = stringFormatter.getString(R.string.invite_friends_member_selection_header)
    }

    fun navigateBack() {
        viewModel.onBack()
    }

    /**
     * Picks the label, color and spoken description for the forward button, then passes all three
     * to the subclass in one call.
     */
    private fun updateForwardButton(state: ForwardState, step: SelectionType, position: Int, total: Int) {
        val (text, textColor, description) = when (state) {
            ForwardState.ContinueDisabled -> Triple(
                stringFormatter.getString(R.string.invite_friends_button_continue),
                stringFormatter.getColor(CommonR.color.gray_5),
                stringFormatter.getString(R.string.invite_friends_talkback_continue_from_member_select_disabled, position, total)
            )
            // Uses the send label, but shares the member-select disabled description with
            // ContinueDisabled.
            ForwardState.SendDisabled -> Triple(
                stringFormatter.getString(R.string.invite_friends_send_invites),
                stringFormatter.getColor(CommonR.color.gray_5),
                stringFormatter.getString(R.string.invite_friends_talkback_continue_from_member_select_disabled, position, total)
            )
            ForwardState.ContinueEnabled -> {
                val continueDescription = when (step) {
                    // Quantity 0 selects the plural form, and the format arguments are position,
                    // total and 0.
                    SelectionType.MemberSelection -> stringFormatter.getQuantityString(
                        R.plurals.invite_friends_talkback_continue_from_member_select, 0, position, total, 0
                    )
                    SelectionType.DateTimeSelection ->
                        stringFormatter.getString(R.string.invite_friends_talkback_continue_from_date_select, position, total)
                    else -> stringFormatter.getString(R.string.invite_friends_talkback_continue_generic, position, total)
                }
                // The Submit branch below passes inviteCount both to choose the plural form and as
                // a format argument, so 3 invites gives the form for 3 with 3 shown.
                Triple(
                    stringFormatter.getString(R.string.invite_friends_button_continue),
                    stringFormatter.getColor(CommonR.color.white),
                    continueDescription
                )
            }
            is ForwardState.Submit -> Triple(
                stringFormatter.getQuantityString(R.plurals.invite_friends_button_submit, state.inviteCount, state.inviteCount),
                stringFormatter.getColor(CommonR.color.white),
                stringFormatter.getQuantityString(
                    R.plurals.invite_friends_talkback_send_invites, state.inviteCount, position, total, state.inviteCount
                )
            )
        }
        // The subclass applies the values to its own button.
        setForwardButton(text, textColor, description)
    }
}
