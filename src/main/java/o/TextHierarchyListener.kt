/*
 * Keeps a watched ViewGroup's TextViews in step with its children. Added children go through the
 * interceptor's walk. Removed TextViews lose their long-click listener and their watcher, which is
 * found through the tag the interceptor stored.
 */
package o

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Hooks TextViews added to a watched ViewGroup and unhooks removed ones.
 */
class TextHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * Must be set before any child is added, because onChildViewAdded dereferences it with !!.
     */
    internal var builder: TextViewInterceptor? = null

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child != null) {
            TextViewInterceptor.interceptChild(builder!!, child)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child is TextView) {
            child.setOnLongClickListener(null)
            child.isLongClickable = false
            val watcher = child.getTag(R.id.interceptor_textview_listener_tag) as TextWatcher?
            if (watcher != null) {
                child.removeTextChangedListener(watcher)
            }
        } else if (child is ViewGroup) {
            child.setOnHierarchyChangeListener(null)
        }
    }
}
