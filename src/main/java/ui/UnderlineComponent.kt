package ui

import o.ViewComponent
import android.view.View
import javax.inject.Inject as InjectConstructor

/**
 * Component with an underline view that is scaled in and out by callbacks handed to a
 * [Discipline].
 */
class UnderlineComponent @InjectConstructor constructor() : ViewComponent() {

    /**
     * Highlighted state that is passed on to the [Discipline] when the underline is set up.
     */
    public var highlighted: kotlin.Boolean = false

    private val underline: View by delegatedViewFinder.bindView(R.id.text_button_underline, View::class)
    private var scaleInCallback: ((View) -> Unit)? = null
    private var scaleOutCallback: ((View) -> Unit)? = null

    /**
     * Scales the underline to its full width. Calls the scale in callback afterwards if provided.
     */
    private fun scaleIn(view: View) {
        underline.animate()
            .scaleX(1f)
            .apply {
                // start() returns before the animation runs, so the callback fires as the scale
                // begins, not when it ends.
                start()
                scaleInCallback?.let {
                    it(view)
                }
            }
    }

    /**
     * Scales the underline to the minimum. Calls the scale out callback afterwards if provided.
     */
    private fun scaleOut(view: View) {
        underline.animate()
            .scaleX(0f)
            .apply {
                start()
                scaleOutCallback?.let {
                    it(view)
                }
            }
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    public fun showUnderline(callback: (View) -> kotlin.Unit) {
        scaleInCallback = callback
    }

    public fun hideUnderline(callback: (View) -> kotlin.Unit) {
        scaleOutCallback = callback
    }

    /**
     * Sets up the root's discipline with the scale callbacks and collapses the underline.
     */
    public fun init() {
        root.setupDiscipline { discipline ->
            discipline.setHighlighted(highlighted)
            Discipline.dispatch(
                arrayOf<Any>(discipline, 0.5f),
                1810918665,
                -1810918663,
                System.identityHashCode(discipline)
            )
            discipline.addTarget(::scaleIn)
            discipline.addSource(::scaleOut)
        }
        // This collapse also runs any scale out callback, so hideUnderline must be called before
        // init for it to see this first call.
        scaleOut(root)
    }

    companion object {

        const val LAYER_LIMIT: kotlin.Int = 8

        /**
         * Runs [init] on the component in `args[0]`, or hands `args[1]` to [showUnderline] when
         * [first] and [second] add up to 1. [hash] does not affect the result.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            val component = args[0] as UnderlineComponent
            // The sum is Int arithmetic and wraps on overflow instead of failing.
            if (first + second != 1) {
                component.init()
            } else {
                // Only the Function1 type is checked here, so a callback with the wrong parameter
                // type fails only when invoked.
                @Suppress("UNCHECKED_CAST")
                component.showUnderline(args[1] as (View) -> Unit)
            }
            return null
        }
    }
}
