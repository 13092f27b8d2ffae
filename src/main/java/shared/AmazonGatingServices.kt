package shared

import androidx.lifecycle.ViewModel
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import common.ManageSheetDelegate
import dagger.Lazy
import javax.inject.Inject

// The manage-through-Amazon sheet's module names: its delegate (common.ManageSheetDelegate) with its
// mobile and TV forms, the platform selector that picks one, and its view-model producer.

typealias AmazonGatingService = ManageSheetDelegate

/** The sheet on a phone or tablet. */
class PrimaryAmazonGatingService @Inject constructor(
    viewModelProducer: ModelProducer<ManageAmazonSheetFragmentViewModel>,
) : ManageSheetDelegate(viewModelProducer)

/**
 * The sheet on a TV: the got-it button takes the focus (there is no touch), once the sheet is in its
 * window; before, the window would give it to the sheet's first focusable view.
 */
class AlternativeAmazonGatingService @Inject constructor(
    viewModelProducer: ModelProducer<ManageAmazonSheetFragmentViewModel>,
) : ManageSheetDelegate(viewModelProducer) {
    override fun bind(view: android.view.View, fragment: androidx.fragment.app.Fragment) {
        super.bind(view, fragment)
        gotItButton.post { gotItButton.requestFocus() }
    }
}

/** Picks a screen's piece by platform (o.PlatformVariantSelector): the TV one on a TV, the other elsewhere. */
typealias ImplementationSelector = o.PlatformVariantSelector

fun <T> ImplementationSelector.select(primary: Lazy<out T>, alternative: Lazy<out T>): T =
    BuiltInFictitiousFunctionClassFactory(primary, alternative)

typealias Model = ViewModel

fun interface ModelProducer<T> {
    fun get(): T
}
