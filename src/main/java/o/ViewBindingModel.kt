package o

import com.airbnb.epoxy.EpoxyModel

/**
 * An Epoxy model whose view (of type [T]) is inflated from the layout that [layoutRes] names,
 * as [SurveyResultsFooterModel] gives it.
 */
abstract class ViewBindingModel<T> : EpoxyModel<T>() {

    protected abstract fun layoutRes(): Int

    override fun getDefaultLayout(): Int = layoutRes()
}
