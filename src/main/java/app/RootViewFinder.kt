/*
 * Looks up views beneath one fixed root View. findView and requireView search by id and force a
 * non-null result. subView wraps a found child in a new finder so that further lookups are scoped
 * to it. All finders share the companion counters.
 */
package app

import android.view.View
import o.ViewFinder
import kotlin.reflect.KClass

class RootViewFinder(private val backingView: View) : ViewFinder {
    override val rootView: View
        get() {
            // Nothing in this class assigns counter, so it stays 0; i1 is then 101, which is odd,
            // and the root view is returned.
            val current = counter
            val i1 = current + 101
            flag = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val view = backingView
            val next = current + 41
            flag = next % 128
            return view
        }

    override fun <T : View> findView(id: Int, viewClass: KClass<T>): T {
        val i1 = counter + 7
        flag = i1 % 128
        // An id that is not found throws a NullPointerException here. viewClass is never
        // consulted, and the cast to T is unchecked.
        val view: View = rootView.findViewById<View>(id)!!
        val i3 = counter + 115
        flag = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return view as T
    }

    override fun <T : View> requireView(id: Int, viewClass: KClass<T>): T {
        val i1 = counter + 7
        flag = i1 % 128
        if (i1 % 2 == 0) {
            rootView.findViewById<T>(id)
            throw NullPointerException()
        }
        return rootView.findViewById<T>(id)!!
    }

    override fun subView(id: Int): ViewFinder {
        val view: View = rootView.findViewById<View>(id)!!
        // The nested finder searches only beneath the found child.
        val finder: ViewFinder = RootViewFinder(view)
        val i1 = counter + 53
        flag = i1 % 128
        return finder
    }

    companion object {
        // Call counters; some of their parities end in a NullPointerException.
        private var flag = 1
        private var counter = 0
    }
}
