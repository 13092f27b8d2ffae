package common

import android.view.View
import android.view.ViewGroup

/**
 * The view action that the sum of [key] and [salt] selects, on the view in args[0] with the value
 * in args[1]; [seed] takes no part in the choice. 6: the view shows (true) or turns invisible,
 * keeping its space (false), as a button's text and icons do while its loading indicator shows;
 * 2: the view's start margin becomes the given pixels, as the end margin beside it does.
 */
fun invokeViewAction(args: Array<Any>, key: Int, salt: Int, seed: Int) {
    val view = args[0] as View
    when (key + salt) {
        6 -> view.visibility = if (args[1] as Boolean) View.VISIBLE else View.INVISIBLE
        2 -> {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val margin = args[1] as Int
            if (params.marginStart != margin) {
                params.marginStart = margin
                view.layoutParams = params
            }
        }
        else -> throw IllegalArgumentException("No view action for key ${key + salt}")
    }
}
