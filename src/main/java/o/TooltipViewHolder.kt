package o

import android.widget.TextView
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Shows a tooltip's title and description, kept up to date from the [TooltipViewModel].
 */
class TooltipViewHolder @Inject constructor(provider: checkOffset<TooltipViewModel>) : RootHolderBase() {
    /**
     * The view model is fetched once when the holder is built, so every bind observes the same
     * instance.
     */
    private val viewModel: TooltipViewModel =
        provider.get()

    private val tooltipTitle: TextView by rootHolder.boundView(R.id.title, TextView::class)

    private val tooltipDescription: TextView by rootHolder.boundView(R.id.description, TextView::class)

    protected override fun bindViews(
        surveyModel: TooltipBinding,
        lifecycleOwner: LifecycleOwner
    ) {
        // Null emissions are skipped, so the title and description keep their last non-null values
        // instead of being cleared.
        viewModel.updates.onEach { model ->
            if (model != null) {
                tooltipTitle.text = model.title()
                tooltipDescription.text = model.description()
            }
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    /*
     * Passes a non-null survey response to the view model, which emits it to the
     * onEach block above.
     */
    public fun render(model: SurveyResponseDomainModel?) {
        model?.let { viewModel.submit(it) } // let {} applies the code inside the curly braces to the non null model
    }
}
