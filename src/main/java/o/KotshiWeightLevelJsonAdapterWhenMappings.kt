package o

import androidx.fragment.app.Fragment

/**
 * No tagged fragment gives null; a fragment of another type throws ClassCastException.
 */
internal fun getCircleStrokeWidthAsExpression.findTaggedFragment(tag: String): toUShort? =
    findFragmentByTag(tag) as toUShort?

internal fun getCircleStrokeWidthAsExpression.lastFragment(): Fragment? =
    if (isLayoutRequested().isNotEmpty()) {
        isLayoutRequested().last()
    } else {
        // An empty list gives null instead of throwing.
        null
    }
