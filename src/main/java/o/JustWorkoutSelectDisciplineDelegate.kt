/*
 * Drives the discipline selection screen. Once views are bound, it sets up the two-column grid
 * with the controller's adapter and span lookup, adds top system-bar padding, and connects the
 * toolbar and start button to the view model. It then collects the view model's state flow in the
 * lifecycle's scope. Each state goes to the controller, which rebuilds the list, and the same
 * state toggles the start button and picks the grid decoration. The model-building extensions at
 * the end are called from the controller, which is why they are internal.
 */
package o

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JustWorkoutSelectDisciplineDelegate @InjectConstructor constructor(
    private val resources: ResourceProvider,
    viewModelProvider: InstanceProvider<DisciplineViewModel>
) : FragmentDelegate() {
    internal val viewModel: DisciplineViewModel = viewModelProvider.get()
    /**
     * Passes this delegate to the controller so the controller can reach viewModel and the
     * model-building extensions.
     */
    private val controller = DisciplineController(this)

    private val fitnessDisciplinesRecyclerView: RecyclerView by viewBinder().bind(
        JustWorkoutR.id.fitness_disciplines_recycler_view, RecyclerView::class
    )
    private val toolbar: Toolbar by viewBinder().bind(
        JustWorkoutR.id.fitness_disciplines_toolbar, Toolbar::class
    )
    private val startJustWorkoutButton: Button by viewBinder().bind(
        JustWorkoutR.id.start_just_workout_button, Button::class
    )
    private val startJustWorkoutButtonGradient: View by viewBinder().bind(
        JustWorkoutR.id.start_just_workout_button_gradient, View::class
    )

    override fun onViewsBound(p0: BoundViews, p1: DelegateLifecycle) {
        super.onViewsBound(p0, p1)
        // Pads only the top edge by the system-bar inset. It returns the insets unchanged so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(p0.getRootView()) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.applyInsetsAsPadding(systemBars, top = true)
            insets
        }

        fitnessDisciplinesRecyclerView.apply {
            // The span count of 2 equals SpanCountProvider's value, which the error card uses as
            // its span size.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            adapter = controller.adapter
        }

        startJustWorkoutButton.setOnClickListener {
            onStartJustWorkoutClick()
        }

        toolbar.setNavigationOnClickListener {
            onNavigationClicked()
        }
        viewModel.flow().onEach { state ->
            controller.setData(state)
            // The start button and its gradient are visible only while data has loaded, and are
            // hidden during loading and failure.
            if (state is RequestState.Success) {
                startJustWorkoutButtonGradient.showView()
                startJustWorkoutButton.showView()
                // Runs on every Success emission, so the decoration follows the latest isPurchased
                // value.
                updateDecoration(state.data.isPurchased)
            } else {
                startJustWorkoutButtonGradient.hideView()
                startJustWorkoutButton.hideView()
            }
        }.launchIn(scope(p1))
    }

    override fun onViewsUnbound(p0: DelegateLifecycle) {
        super.onViewsUnbound(p0)
        fitnessDisciplinesRecyclerView.release()
    }

    /**
     * When showDivider is true, spacing goes between items. Otherwise, there are 12dp margins on
     * every side except the top.
     */
    private fun updateDecoration(showDivider: Boolean) {
        val twelveDp = resources.getDimensionPixelSize(DesignR.dimen.small_12dp)
        val decoration = if (showDivider) {
            SpacingItemDecoration(twelveDp)
        } else {
            MarginItemDecoration(
                twelveDp,
                0,
                twelveDp,
                twelveDp
            )
        }
        // Clears existing decorations first; without this, each Success emission would stack
        // another decoration and multiply the offsets.
        fitnessDisciplinesRecyclerView.removeItemDecorations()
        fitnessDisciplinesRecyclerView.addItemDecoration(decoration)
    }

    private fun onNavigationClicked() {
        viewModel.navigateBack()
    }

    private fun onStartJustWorkoutClick() {
        viewModel.startJustWorkout()
    }

    fun reload() {
        viewModel.navigateBack()
    }

    /**
     * The message and button text default to the generic error and try-again strings, so callers
     * normally pass only the click listener.
     */
    internal fun ModelContainer.showError(
        messageRes: Int = CommonR.string.something_went_wrong,
        listener: View.OnClickListener?,
        buttonTextRes: Int = CommonR.string.try_again
    ) {
        // The fixed id "errorCard" is safe because a failure state adds only this one card.
        ErrorCardModel(
            id = "errorCard",
            errorMessage = messageRes,
            buttonText = buttonTextRes,
            onButtonClick = listener
        ).withSpanSize(
            spanSizeOf(SpanCountProvider)
        ).addTo(this)
    }

    internal fun ModelContainer.showLoading() {
        loadingModel().addTo(this)
    }

    internal fun ModelContainer.bindDiscipline(item: FitnessDisciplineSelectableItemView.Model, onClick: () -> Unit) {
        DisciplineSelectableModel(item, onClick).addTo(this)
    }

    companion object {

    }

}
