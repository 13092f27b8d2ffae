@file:JvmName("ClassWorkoutNames")

package shared

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.raltabex.dto.Rating
import kotlin.reflect.KClass
import o.ScreenOrientation
import o.runWhenReady as runWhenViewReady
import o.toOrientation as orientationOf

// The instructed class workout screen's types (ClassWorkoutFragment), written from its calls.

/** The instructed class workout screen's view logic: its layout, its views' binding, a rating's answer and its end. */
interface ClassWorkoutDelegate {
    val layoutRes: Int

    fun bindView(view: View, fragment: Fragment)

    /** Starts the class once the screen's view is ready. */
    fun start()

    /** The rating sheet's answer: a rating to hand on, or null when the member closed the sheet without one. */
    fun onWorkoutRated(rating: Rating?)

    /** Lets go of the screen when it is destroyed. */
    fun release()

    companion object {
        /**
         * The screen's keyed calls: the sum of key and offset names the call (7: whether the player delegate still
         * waits for its screen; 6: the delegate's start); the last argument is not read.
         */
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any? = when (key + offset) {
            7 -> !(args[0] as PlayerWorkoutDelegate).isAttached()
            6 -> (args[0] as ClassWorkoutDelegate).start()
            else -> throw IllegalArgumentException("No class workout call ${key + offset}")
        }
    }
}

/** A class workout delegate that drives the class's player: it is attached to its screen once and hands out its controls. */
interface PlayerWorkoutDelegate {
    fun isAttached(): Boolean

    fun attachFragment(fragment: Fragment)

    fun playerControls(): ClassPlayerControls
}

/** The player's controls as the screen's orientation and picture-in-picture mode change. */
interface ClassPlayerControls {
    fun updateOrientation(orientation: ScreenOrientation)

    fun setPictureInPictureMode(isInPictureInPictureMode: Boolean)
}

/** The fragment helpers of the class workout screen. */
object FragmentSupport {
    fun runWhenReady(fragment: Fragment, action: () -> Unit) = fragment.runWhenViewReady(action)

    fun tagOf(fragmentClass: KClass<*>): String = common.tagOf(fragmentClass)
}

/** The inflater of a screen's layout: the given one cloned onto its context (o.InflaterHelper). */
object Inflaters {
    fun cloneWithContext(inflater: LayoutInflater): LayoutInflater = o.InflaterHelper.cloneWithContext(inflater)
}

/** The screen orientation that the configuration names, or null (o.toOrientation). */
fun Configuration.toOrientation(): ScreenOrientation? = orientationOf()
