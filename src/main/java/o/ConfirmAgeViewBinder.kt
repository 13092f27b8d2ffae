/*
 * Base binder for the confirm-age screen. It takes its ViewModel from the provider when
 * constructed, and on bind it passes the QA text view and the model's qaBubbleText to
 * CallDispatcher. Subclasses supply bindContent.
 */
package o

import android.widget.TextView

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel

abstract class ConfirmAgeViewBinder(
    viewModelProvider: InstanceProvider<ConfirmAgeFragmentViewModel>,
    val routeIndex: RouteIndex,
    val messageHeader: MessageHeader
) : BaseViewBinder() {

    /**
     * The ViewModel associated with the binding instance.
     */
    protected val model: ConfirmAgeFragmentViewModel = viewModelProvider.get()

    private val bubbleQA: TextView by views().bindView(R.id.QA_text_view, TextView::class)

    override fun onBind(
        rootHolder: RootHolder,
        additionalBindings: AdditionalBindings
    ) {
        super.onBind(rootHolder, additionalBindings)
        // toInt on the current time in milliseconds keeps only the low 32 bits, so the last
        // argument wraps and may be negative.
        CallDispatcher.dispatch(
            arrayOf<Any?>(bubbleQA, model.qaBubbleText),
            -1216385788,
            1216385794,
            System.currentTimeMillis().toInt()
        )
    }

    abstract fun bindContent()
}
