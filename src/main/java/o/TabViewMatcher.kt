/*
 * Serves as the predicate passed to sequence filtering in LocationComponentConstants, with invoke
 * delegating to matchesFocusView.
 */
package o

import android.view.View

/**
 * Matches the view returned by [LocationComponentConstants.ProtoBufTypeBuilder].
 * It is used to filter the child views considered for focus requests.
 */
internal class TabViewMatcher(private val constants: LocationComponentConstants) :
        (View) -> Boolean {

    companion object {
        private var matchCount: Int = 1
        private var invokeCount: Int = 0
    }

    fun matchesFocusView(view: View): Boolean {
        val i = 2 % 2
        val i1 = matchCount + 1
        invokeCount = i1 % 128
        val i2 = i1 % 2
        // ProtoBufTypeBuilder() is called on every match rather than cached. View does not
        // override equals, so this is an identity comparison.
        val matches = view == constants.ProtoBufTypeBuilder()
        val i3 = invokeCount + 63
        matchCount = i3 % 128
        val i4 = i3 % 2
        return matches
    }

    override fun invoke(view: View): Boolean {
        val i = 2 % 2
        val i1 = invokeCount + 23
        matchCount = i1 % 128
        val i2 = i1 % 2
        val matches = matchesFocusView(view)
        val i3 = matchCount + 107
        invokeCount = i3 % 128
        val i4 = i3 % 2
        return matches
    }
}
