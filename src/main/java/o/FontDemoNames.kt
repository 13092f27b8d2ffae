package o

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyModel
import javax.inject.Inject

/*
 * What the dev menu's font demo screen (o.FontDemoHolder, o.FontDemoItemBinder) reads under this package's names.
 */

/** The views and the lifecycle owner that FontDemoHolder's views are bound with. */
typealias DelegateViewHost = BoundViews
typealias DelegateState = androidx.lifecycle.LifecycleOwner

/** A list controller that builds its rows from the data it is given. */
typealias TypedDataController<T> = com.airbnb.epoxy.TypedEpoxyController<T>

/** One text style of the font demo: its name, the style and the sample text shown in it. */
data class FontDemoItem(val nameText: String, val fontStyleRes: Int, val demoText: String)

/** A font demo row inflated from [layoutResId], known by its id. */
abstract class FontDemoItemModel<V : View>(id: String) : EpoxyModel<V>() {
    init {
        id(id)
    }

    abstract val layoutResId: Int

    override fun getDefaultLayout(): Int = layoutResId
}

object TextStyles {
    /** Shows [view]'s text in the text appearance [styleRes]. */
    fun applyTo(view: TextView, styleRes: Int) = TextViewCompat.setTextAppearance(view, styleRes)
}

/** Leaves the font demo screen, back to the screen under it. */
class FontDemoNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun close() = activity.supportFragmentManager.popBackStack()
}
