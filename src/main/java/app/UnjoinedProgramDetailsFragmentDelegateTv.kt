/*
 * Drives a TV screen for a program the user hasn't joined: it collects the view model's state,
 * shows the loading, success or error container, and fills the success views from the loaded
 * program details. After views are bound, it listens to every focus change in the root view tree:
 * focusing either action button runs that button's `successContainer` and presenter calls and
 * brightens the details, and any other focus dims them. The listener is added in `onViewsBound`
 * and must be removed in `onDetach`, so those two calls are paired.
 */
package app

import o.LoadedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.unjoined.epoxy.metadata.ProgramMetadataView
import com.calmevan.trainingprograms.digital.unjoined.view.UnjoinedRecommendedSchedule
import com.calmevan.trainingprograms.digital.views.instructors.InstructorsListTv
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.setVisible

class UnjoinedProgramDetailsFragmentDelegateTv @InjectConstructor constructor(viewModelProvider: InstanceProvider<UnjoinedProgramDetailsViewModel>, private val presenter: ProgramDetailsPresenter, private val messageHeader: StringResources) : BaseFragmentDelegate(), ViewTreeObserver.OnGlobalFocusChangeListener {
    private val viewModel: UnjoinedProgramDetailsViewModel = viewModelProvider.get()

    /**
     * Read once at construction, so every fade uses the same duration.
     */
    private val animationDuration: Long = messageHeader.getLong(UiR.integer.animation_duration_very_short)

    private val successContainer: MotionLayout by viewBinder().bind(R.id.success_container, MotionLayout::class)

    private val errorContainer: View by viewBinder().bind(R.id.error_container, View::class)

    private val loadingIndicator: View by viewBinder().bind(R.id.loading_indicator, View::class)

    private val programName: TextView by viewBinder().bind(R.id.program_name, TextView::class)

    private val programInfo: TextView by viewBinder().bind(R.id.program_info, TextView::class)

    private val programDescription: TextView by viewBinder().bind(R.id.program_description, TextView::class)

    private val programMetadata: ProgramMetadataView by viewBinder().bind(R.id.program_metadata, ProgramMetadataView::class)

    private val programHero: SimpleDraweeView by viewBinder().bind(R.id.program_hero_image, SimpleDraweeView::class)

    private val programInstructorsList: InstructorsListTv by viewBinder().bind(R.id.program_instructors_list, InstructorsListTv::class)

    private val startProgramButton: Button by viewBinder().bind(R.id.program_start_button, Button::class)

    private val recommendedScheduleButton: Button by viewBinder().bind(R.id.program_recommended_schedule_button, Button::class)

    private val unjoinedRecommendedSchedule: UnjoinedRecommendedSchedule by viewBinder().bind(R.id.recommended_schedule, UnjoinedRecommendedSchedule::class)

    override fun onViewsBound(views: ViewsHolder, owner: ViewLifecycle) {
        super.onViewsBound(views, owner)
        // Collection is tied to the owner's lifecycle scope, so `render` stops running when that
        // scope ends.
        viewModel.state.onEach(::render).launchIn(owner.lifecycleCoroutineScope())
        // Scale and alpha of 1 mean the start button keeps its normal size and opacity when
        // focused.
        startProgramButton.applyFocusAnimation {
            it.setFocusedScale(1f)
            it.setFocusedAlpha(1f)
        }
        rootView().viewTreeObserver.addOnGlobalFocusChangeListener(this)
        // Key presses on the schedule button go through `findIgnoreUnknownProperties`; only a
        // handled key is consumed.
        recommendedScheduleButton.setOnKeyDownListener(::findIgnoreUnknownProperties)
        recommendedScheduleButton.makeFocusable()
    }

    override fun onDetach() {
        // Removed before `super.onDetach()` so the tree no longer calls back into this delegate
        // once it detaches.
        rootView().viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onDetach()
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // The listener belongs to the whole view tree and can fire when this delegate has no bound
        // views; the bound view properties are read only after this check.
        if (!areViewsBound()) return

        when (newFocus) {
            startProgramButton -> {
                onStartProgramFocused()
                fadeDetails(1f)
            }

            recommendedScheduleButton -> {
                onRecommendedScheduleFocused()
                fadeDetails(1f)
            }

            else -> {
                // Dims the program details while neither action button has focus.
                fadeDetails(.4f)
            }
        }
    }

    private fun onStartProgramFocused() {
        successContainer.updateHead()
        presenter.select(null)
    }

    private fun onRecommendedScheduleFocused() {
        successContainer.accessconstructMessage()
        presenter.select(null)
        // Runs on every focus of the schedule button, not only the first one.
        viewModel.loadRecommendedSchedule(null)
    }

    private fun render(value: LoadedValue<ProgramDetails, Throwable>) {
        // These visibility toggles run on every emission, but the data views below change only in
        // the `onDataChanged` callback.
        loadingIndicator.setVisible(value.isLoading())
        successContainer.setVisible(value.isSuccess())
        errorContainer.setVisible(value.isError())
        value.onDataChanged { _, newData ->
            programHero.setImageURI(newData.heroImage.url)
            programName.text = newData.name
            programDescription.text = newData.description
            // The count is passed twice: the first picks the plural form and the second fills the
            // format argument, so a count of 1 gives the singular text with "1".
            programInfo.text = messageHeader.getQuantityString(R.plurals.unjoined_program_info_placeholder_text, newData.metadata.count, newData.metadata.count)
            programMetadata.setData(newData.metadata, false)
            programInstructorsList.setInstructors(newData.instructors.map { InstructorItem(it.id, it.name, it.imageUrl) })
            startProgramButton.apply {
                // Focus starts on the start button each time new data arrives. Pointing up, left
                // and right at the button itself keeps D-pad presses in those directions on it.
                // Down is left unset.
                requestFocus()
                nextFocusUpId = startProgramButton.id
                nextFocusLeftId = startProgramButton.id
                nextFocusRightId = startProgramButton.id
            }
            unjoinedRecommendedSchedule.setRecommendedSchedule(newData.recommendedSchedule)
            // Set inside the data callback, so the listener is replaced each time the data
            // changes.
            startProgramButton.setOnClickListener { viewModel.onStartProgramClicked() }
        }
    }

    /**
     * Returns true only for D-pad right while the schedule button has focus. Any other key returns
     * false and gets the default handling.
     */
    private fun findIgnoreUnknownProperties(keyCode: Int): Boolean {
        // 22 is KeyEvent.KEYCODE_DPAD_RIGHT: moves focus from the schedule button into the schedule.
        if (keyCode == 22 && recommendedScheduleButton.isFocused) {
            unjoinedRecommendedSchedule.requestFocus()
            return true
        }

        return false
    }

    /**
     * Only the name, info, description and the two buttons fade. The hero image, metadata and
     * instructor list keep their alpha.
     */
    private fun fadeDetails(alpha: Float) {
        animateAlpha(programName, alpha)
        animateAlpha(programInfo, alpha)
        animateAlpha(programDescription, alpha)
        animateAlpha(startProgramButton, alpha)
        animateAlpha(recommendedScheduleButton, alpha)
    }

    private fun animateAlpha(view: View, alpha: Float) {
        // Starting a new `animate()` on a view replaces its running alpha animation, so quick
        // focus changes end at the latest target.
        view.animate()
            .alpha(alpha)
            .setDuration(animationDuration)
            .start()
    }

    companion object
}
