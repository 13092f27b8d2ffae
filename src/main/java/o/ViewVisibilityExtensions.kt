package o

import android.view.View
import android.view.ViewGroup

// Visibility helpers for views: hidden views are GONE, so they give up their layout space.

fun View.showView() { visibility = View.VISIBLE }

fun View.hideView() { visibility = View.GONE }

fun View.setShown(shown: Boolean) {
    if (shown) showView() else hideView()
}

fun View.show() = showView()

fun View.hide() = hideView()

fun View.show(shown: Boolean) = setShown(shown)

fun View.showIf(shown: Boolean) = setShown(shown)

fun View.setVisible(visible: Boolean) = setShown(visible)

fun View.setVisibleOrGone(visible: Boolean) = setShown(visible)

fun View.makeInvisible() { visibility = View.INVISIBLE }

/** The same helpers as static calls. */
object ViewVisibility {
    @JvmStatic fun show(view: View) = view.showView()

    @JvmStatic fun show(view: View, shown: Boolean) = view.setShown(shown)

    @JvmStatic fun showView(view: View) = view.showView()

    @JvmStatic fun hide(view: View) = view.hideView()

    @JvmStatic fun hideView(view: View) = view.hideView()

    @JvmStatic fun gone(view: View) = view.hideView()

    @JvmStatic fun makeGone(view: View) = view.hideView()

    @JvmStatic fun makeInvisible(view: View) = view.makeInvisible()

    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setShown(visible)

    @JvmStatic fun setShown(view: View, shown: Boolean) = view.setShown(shown)
    @JvmStatic fun setVisibleOrInvisible(view: View, visible: Boolean) = if (visible) view.showView() else view.makeInvisible()

    @JvmStatic fun update(view: View, shown: Boolean) = view.setShown(shown)

    /** true makes the view GONE, false makes it VISIBLE. */
    @JvmStatic fun setGone(view: View, gone: Boolean) = view.setShown(!gone)

    @JvmStatic fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** Injects a view through the nearest injector host (app.inject). */
    @JvmStatic fun inject(view: View) = app.inject(view)

    /**
     * Static entry taking the view (and a value) in args; the two keys add up to the call: 2 sets
     * the start margin, 6 shows or hides the view by the flag, 8 hides it.
     */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key1: Int, key2: Int, seed: Int): Any? {
        val view = args[0] as View
        when (key1 + key2) {
            2 -> (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = args[1] as Int
                view.layoutParams = it
            }
            6 -> view.setShown(args[1] as Boolean)
            8 -> view.hideView()
            else -> throw IllegalArgumentException()
        }
        return null
    }
}

/** The same static helpers under the names other callers use. */
typealias ViewUtils = ViewVisibility

typealias ViewHelper = ViewVisibility
