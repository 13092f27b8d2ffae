/*
 * Base for age-confirmation controllers: it holds a view model fetched once at construction, plus
 * a navigator and callbacks for subclasses, and fills the QA text view on each bind; subclasses
 * implement onConfirm.
 */
package o

import android.widget.TextView
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel

abstract class ConfirmAgeBase(
    viewModelProvider: InstanceProvider<ConfirmAgeFragmentViewModel>,
    val navigator: ConfirmAgeNavigator,
    val callbacks: ConfirmAgeCallbacks
): ViewController() {

    protected val viewModel: ConfirmAgeFragmentViewModel = viewModelProvider.get()

    private val bubbleQA by viewBinder().bind(R.id.QA_text_view, TextView::class)

    abstract fun onConfirm()

    override fun onBind(
        host: ViewHost,
        state: ViewState
    ) {
        super.onBind(host, state)
        // Runs after the base class's onBind and takes its text from the view model again on every
        // bind.
        QaBubbleBinder.bind(bubbleQA, viewModel.qaBubbleText())
    }
}
