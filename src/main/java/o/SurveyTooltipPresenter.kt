package o

import android.widget.TextView
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A presenter for rendering and driving the Survey Tooltips. This presenter does the following:
 *  - Binds to the [SurveyTooltipViewModel] when the model comes in through the
 *  [bindModel].
 *  - Configures the UI based on what's published in the [SurveyTooltipViewModel].
 */
internal class SurveyTooltipPresenter @InjectConstructor constructor(
    viewModelProvider: ThrottlingProducer<SurveyTooltipViewModel>
) : BasePresenter() {

    /**
     * Fetched once at construction, so bindModel and the collector share the same view model
     * instance.
     */
    private val viewModel: SurveyTooltipViewModel = viewModelProvider.get()

    private val tooltipTitle: TextView by connect().valueOf(
        R.INotificationSideChannel.title,
        TextView::class
    )

    private val tooltipDescription: TextView by connect().valueOf(
        R.INotificationSideChannel.description,
        TextView::class
    )

    // Presenter Functions
    // -------------------------------------------------------------------------------------------
    override fun valueOf(vr: ViewRegistry, lifecycleOwner: LifecycleHost) {
        // Collection runs in the lifecycle owner's scope, so it stops with that owner. Null
        // emissions are skipped, leaving the last title and description on screen.
        viewModel.values()
            .onEach { model ->
                model?.let {
                    this.tooltipTitle.text = model.title
                    this.tooltipDescription.text = model.description
                }
            }
            .launchIn(LifecycleScopes.values(lifecycleOwner))
    }

    // Public API
    // -------------------------------------------------------------------------------------------
    /**
     * Binds the model to this presenter's [SurveyTooltipViewModel]. Null models are ignored.
     */
    fun bindModel(model: SurveyResponseDomainModel?) {
        // A null model is dropped, so the view model keeps its previous value instead of being
        // cleared.
        model?.let { viewModel.values(model) }
    }
}
