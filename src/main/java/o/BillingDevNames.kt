package o

import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView

/*
 * What the billing dev screen's delegate (o.BillingDevFragmentDelegate) is built on: its base, and
 * the calls it makes on its plain views.
 */

/** The views of a dev screen, as its delegate's onViewCreated gets them. */
typealias DevFragmentView = BoundViews

/**
 * Base of a dev screen's view delegate: the screen binds it to its views ([bind]), after which its
 * bound view properties read from them and [onViewCreated] sets them up.
 */
abstract class BaseDevFragment : BaseViewDelegate() {
    override fun onViewsBound(views: BoundViews) = onViewCreated(views)

    abstract fun onViewCreated(view: DevFragmentView)
}

/** Keeps the button in view within [scrollView] when it takes the focus. */
fun Button.bindScrollView(scrollView: ScrollView) {
    setOnFocusChangeListener { view, hasFocus -> if (hasFocus) scrollView.requestChildRectangleOnScreen(view, android.graphics.Rect(0, 0, view.width, view.height), false) }
}

/** A button is not pressed again while its work is loading. */
fun Button.setLoading(loading: Boolean) {
    isEnabled = !loading
}

/** Lets the field be typed in, or not. */
fun EditText.set(enabled: Boolean) {
    isEnabled = enabled
}

fun <T, E> LoadedValue<T, E>.onLoading(action: () -> Unit): LoadedValue<T, E> = also { if (it is LoadedValue.Loading) action() }

fun <T, E> LoadedValue<T, E>.onLoaded(action: (T, T) -> Unit): LoadedValue<T, E> =
    also { if (it is LoadedValue.Success) action(it.value, it.value) }

fun <T, E> LoadedValue<T, E>.onError(action: (E, E) -> Unit): LoadedValue<T, E> =
    also { if (it is LoadedValue.Error) action(it.error, it.error) }
