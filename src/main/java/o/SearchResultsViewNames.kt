package o

import android.content.Context
import android.os.IBinder
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.RootViewFinder
import javax.inject.Inject

/** What a view delegate's views are found in (the screen's root). */
typealias ViewDelegateHost = BoundViews

/** The lifecycle owner of a view delegate's views (the fragment's view). */
typealias ViewDelegateLifecycleOwner = LifecycleOwner

/** The coroutine scope of the views' lifecycle: ended when the view is destroyed. */
val LifecycleOwner.viewLifecycleScope: LifecycleCoroutineScope
    get() = lifecycleScope

/**
 * Binds the delegate to the fragment's view: its views are looked up there, its work follows the view's lifecycle,
 * and it hears when that view is destroyed.
 */
fun ViewDelegate.bindView(view: View, fragment: Fragment) {
    val owner = fragment.viewLifecycleOwner
    bind(RootViewFinder(view), owner)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) onDestroyView()
    })
}

/**
 * The delegate's view model, from the fragment whose view the delegate is bound to, built by that fragment's
 * default factory (the screen's own, kept in its store); read only once the delegate is bound.
 */
inline fun <reified VM : ViewModel> BaseViewDelegate.lazyViewModel(): Lazy<VM> = lazy {
    val fragment = root.findFragment<Fragment>()
    ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory, fragment.defaultViewModelCreationExtras)[VM::class.java]
}

/** Drops the list's adapter, so the list no longer holds its controller's views. */
fun RecyclerView.clearAdapter() {
    adapter = null
}

fun View.updatePaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

fun View.updatePaddingLeft(left: Int) = setPadding(left, paddingTop, paddingRight, paddingBottom)

fun View.updatePaddingBottom(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)

/** Hides the soft keyboard of the screen's activity. */
class KeyboardUtil @Inject constructor(private val activity: FragmentActivity) {
    private val inputMethodManager: InputMethodManager
        get() = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard of the view that has the focus, if any. */
    fun hideKeyboard() {
        activity.currentFocus?.let { hideKeyboardFrom(it.windowToken) }
    }

    fun hideKeyboardFrom(windowToken: IBinder?) {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /** Hides the keyboard of [view]'s window. */
    fun hideKeyboard(view: View) = hideKeyboardFrom(view.windowToken)
}

/** Formats a string with a value and colours that value in it. */
class TextHighlightUtil @Inject constructor(private val resourceProvider: ResourceProvider) {
    fun highlight(stringRes: Int, value: String, colorRes: Int): CharSequence {
        val text = SpannableString(resourceProvider.getString(stringRes, value))
        val start = text.indexOf(value)
        if (start >= 0 && value.isNotEmpty()) {
            text.setSpan(ForegroundColorSpan(resourceProvider.getColor(colorRes)), start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
