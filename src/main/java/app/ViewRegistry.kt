package app

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

public class ViewRegistry private constructor() {
    /**
     * forEach walks a snapshot of this list, so a listener added or removed during a notification
     * only counts from the next change.
     */
    private val listenerList = CopyOnWriteArrayList<ViewListener>()
    private val viewList = ViewList()

    /** Listeners told when a view is added to or removed from the view list. */
    public val listeners: CopyOnWriteArrayList<ViewListener>
        get() = listenerList

    public companion object Factory {
        /** Creates a registry and hands its view list to [ViewListHook]. */
        public fun create(): ViewRegistry {
            return ViewRegistry().apply {
                // The hook hands in views, which are appended to this registry's list, and gets
                // that list back.
                ViewListHook.install { views: ArrayList<View> ->
                    viewList.addAll(views)
                    viewList
                }
            }
        }
    }

    /** Container for views and listener notification */
    public inner class ViewList : ArrayList<View>() {
        override fun contains(element: View): Boolean = super.contains(element)
        override fun indexOf(element: View): Int = super.indexOf(element)
        override fun lastIndexOf(element: View): Int = super.lastIndexOf(element)
        /**
         * Listeners are called before the view is stored, so the view is not yet in the list when
         * they run.
         */
        override fun add(element: View): Boolean {
            listeners.forEach {
                it.onFocusChanged(element, true)
            }
            return super.add(element)
        }
        override fun remove(element: View): Boolean = super.remove(element)
        override fun removeAt(index: Int): View {
            // Unlike add, listeners here are told after the view has left the list.
            return super.removeAt(index).also { view: View ->
                listeners.forEach {
                    it.onFocusChanged(view, false)
                }
            }
        }
        override val size: Int
            get() = super.size
    }
}
