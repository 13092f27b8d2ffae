/*
 * Drives a multi-step invite-friends screen from a view model, which the subclass plugs into
 * through its abstract view hooks. bindContainer wires the back listener and renders each
 * selection the view model emits, and showSelectionScope reveals the footer and starts four
 * collectors. Those collectors keep the forward button, page counter, header and keyboard in step
 * with the view model's flows. Every collector is launched in the container's view scope, so it
 * stops when that scope is cancelled. Each call to showSelectionScope adds another set of
 * collectors.
 */
package app

import common.LazyProvider
import o.SelectionType
import o.ViewContainer
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import com.calmevan.ui.common.DebouncingClickListener

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class InviteFriendsPresenter(
    viewModelProvider: LazyProvider<InviteFriendsViewModel>,
    private val dispatchers: DispatcherProvider,
    private val resources: ResourceProvider
) : BasePresenter() {
    /**
     * Resolved once when the presenter is built, so every flow and click handler below talks to
     * the same view model instance.
     */
    val viewModel: InviteFriendsViewModel = viewModelProvider.get()

    private val headerText: TextView by viewBinder().bind(
        R.id.invite_friends_header_text,
        TextView::class
    )
    private val footer: View by viewBinder().bind(
        R.id.invite_friends_footer,
        View::class
    )
    private val pageCount: TextView by viewBinder().bind(
        R.id.invite_friends_page_count,
        TextView::class
    )
    /**
     * Nullable because the layout may lack this view, so every write to it goes through a safe
     * call.
     */
    val backButton: TextView? by viewBinder().bindOptional(
        R.id.invite_friends_back_button,
        TextView::class
    )

    abstract fun nextButton(): View
    abstract fun hideKeyboard()
    abstract fun showKeyboard()
    abstract fun setBackListener(listener: View.OnClickListener?)
    abstract fun setForwardIcon(icon: Drawable)
    abstract fun setMessage(message: String, color: Int, contentDescription: String)
    abstract fun bindSelection(model: SelectionModel, scope: ViewContainer)

    /**
     * Despite its name, this listener calls onForwardClick and is attached to the next button, not
     * the back button.
     */
    private val backClickListener =
        View.OnClickListener { viewModel.onForwardClick() }

    /**
     * Shows the member-selection header before any step scope is shown, with the footer hidden
     * until showSelectionScope reveals it.
     */
    fun showInitialState() {
        footer.hide()
        headerText.text = resources.getString(R.string.invite_friends_member_selection_header)
    }

    private fun showSelectionLabels(
        forwardState: ViewValue,
        selectionType: SelectionType,
        pageNumber: Int,
        totalSelections: Int
    ) {
        // Picks the forward button's label, text colour and accessibility text from the forward
        // state. For example, Submit(3) chooses both plurals by 3 and fills the spoken text with
        // page, total and 3.
        val (label, buttonColorResource, content) = when (forwardState) {
            ViewValue.Back -> Triple(
                resources.getString(R.string.invite_friends_button_continue),
                CommonR.color.gray_5.let(
                    resources::colorFor
                ),
                resources.getFormattedString(
                    R.string.invite_friends_talkback_continue_from_member_select_disabled,
                    pageNumber,
                    totalSelections
                )
            )

            ViewValue.Continue -> Triple(
                resources.getString(R.string.invite_friends_button_continue),
                CommonR.color.white.let(
                    resources::colorFor
                ),
                when (selectionType) {
                    // Passes 0 as both the plural quantity and the last format argument, so the
                    // plural form for zero is always chosen here.
                    SelectionType.MemberSelection ->
                        resources.getQuantityString(
                            R.plurals.invite_friends_talkback_continue_from_member_select,
                            0,
                            pageNumber,
                            totalSelections,
                            0
                        )

                    SelectionType.DateTimeSelection ->
                        resources.getFormattedString(
                            R.string.invite_friends_talkback_continue_from_date_select,
                            pageNumber,
                            totalSelections
                        )

                    else -> resources.getFormattedString(
                        R.string.invite_friends_talkback_continue_generic,
                        pageNumber,
                        totalSelections
                    )
                }
            )

            ViewValue.Send -> Triple(
                resources.getString(R.string.invite_friends_send_invites),
                CommonR.color.gray_5.let(
                    resources::colorFor
                ),
                resources.getFormattedString(
                    R.string.invite_friends_talkback_continue_from_member_select_disabled,
                    pageNumber,
                    totalSelections
                )
            )

            is ViewValue.Submit -> Triple(
                resources.getQuantityString(
                    R.plurals.invite_friends_button_submit,
                    forwardState.viewValue,
                    forwardState.viewValue
                ),
                CommonR.color.white.let(
                    resources::colorFor
                ),
                resources.getQuantityString(
                    R.plurals.invite_friends_talkback_send_invites,
                    forwardState.viewValue,
                    pageNumber,
                    totalSelections,
                    forwardState.viewValue
                )
            )
        }
        // The subclass receives the label, the resolved colour int and the spoken description in a
        // single call.
        setMessage(label, buttonColorResource, content)
    }

    override fun bindContainer(view: ViewHost, scope: ViewContainer) {
        // Back clicks go through a debouncing listener, while onBackPressed calls the same view
        // model method directly.
        setBackListener(DebouncingClickListener { viewModel.onBackClick() })
        viewModel.selections()
            .onEach { selection -> bindSelection(selection, scope) }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(scope.viewScope())
    }

    /**
     * The footer and counter become visible before any flow has emitted, so they show stale or
     * empty text until the first combined value arrives.
     */
    fun showSelectionScope(scope: ViewContainer) {
        // The page counter is only shown when there is more than one step.
        pageCount.showIf(viewModel.selectionTypes().size > 1)
        footer.show()

        // Re-renders whenever either the forward state or the current step changes. The second
        // onEach always runs after the first for the same pair.
        viewModel.forwardState()
            .combine(viewModel.currentSelectionType(), ::Pair)
            .onEach { (forwardState, selectionType) ->
                val totalSelections = viewModel.selectionTypes().size
                // The index is 1-based: step index 2 of 3 gives page 3, and an unknown step
                // (indexOf −1) becomes page 1. selectionTypes must not be empty, since coerceIn
                // throws on the empty range 1..0.
                val pageNumber =
                    (viewModel.selectionTypes().indexOf(selectionType) + 1).coerceIn(1..totalSelections)

                showSelectionLabels(forwardState, selectionType, pageNumber, totalSelections)

                // This when must cover every ViewValue subtype, like the ones at 67 and 181, so a
                // new state needs a branch in each.
                val iconResource = when (forwardState) {
                    ViewValue.Continue -> R.drawable.invite_friends_forward_continue
                    ViewValue.Back, ViewValue.Send -> R.drawable.invite_friends_forward_disabled
                    is ViewValue.Submit -> R.drawable.invite_friends_forward_submit
                }

                // If the drawable cannot be resolved, the previous icon stays.
                resources.drawableFor(iconResource)
                    ?.let(::setForwardIcon)

                pageCount.text = resources.getFormattedString(
                    R.string.invite_friends_page_count,
                    pageNumber,
                    totalSelections
                )
            }
            .onEach { (forwardState) ->
                val nextClickListener = when (forwardState) {
                    ViewValue.Continue, is ViewValue.Submit -> backClickListener
                    ViewValue.Back, ViewValue.Send -> null
                }
                // The button is enabled only while a listener is attached, that is for Continue
                // and Submit.
                nextButton().setOnClickListener(nextClickListener)
                nextButton().isEnabled = nextClickListener != null
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(scope.viewScope())

        viewModel.currentSelectionType()
            .onEach { selectionType ->
                val (header, contentDescription) = when (selectionType) {
                    SelectionType.MemberSelection -> Pair(
                        R.string.invite_friends_member_selection_header,
                        R.string.invite_friends_talkback_back_to_class_details
                    )

                    SelectionType.DateTimeSelection -> Pair(
                        R.string.invite_friends_date_and_time_header,
                        R.string.invite_friends_talkback_back_to_member_select
                    )

                    SelectionType.OccasionSelection -> Pair(
                        R.string.invite_friends_occasion_header,
                        R.string.invite_friends_talkback_back_to_date_select
                    )
                }
                // The header change is animated over 125 ms rather than set instantly.
                headerText.setTextAnimated(
                    resources.getString(header),
                    125.toDuration(DurationUnit.MILLISECONDS)
                )
                backButton?.contentDescription = resources.getString(contentDescription)
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(scope.viewScope())

        // Mirrors the view model's keyboard flag onto the subclass's show and hide hooks on every
        // emission, even repeated ones.
        viewModel.keyboardVisible()
            .onEach { keyboardVisible -> if (keyboardVisible) showKeyboard() else hideKeyboard() }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(scope.viewScope())
    }

    /**
     * Routes the system back press to the same view model action as the back button.
     */
    fun onBackPressed() {
        viewModel.onBackClick()
    }
}
