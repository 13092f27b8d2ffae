/*
 * A post-class drawer that inflates its layout into this LinearLayout and, outside the layout
 * editor, injects and binds a delegate that handles its views. Marking the class complete reaches
 * the delegate through the delegate class's static dispatch, while listener setup calls it
 * directly. Both paths need the injection done in init to have run first.
 */
package com.calmevan.inclass.instructed.drawer.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import common.BoundViewContainer
import javax.inject.Inject as Injected
import common.PostClassDrawerDelegate
import common.R
import common.ViewInjector

class PostClassDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: PostClassDrawerDelegate

    init {
        View.inflate(this.context, R.layout.post_class_drawer, this)

        // In edit mode the delegate is never injected, so calling either method there hits the
        // uninitialized lateinit.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(BoundViewContainer(this))
        }
    }

    fun setClassComplete() {
        val drawerDelegate = delegate
        // Calls into the delegate through its static dispatcher, keyed by the delegate's identity hash.
        PostClassDrawerDelegate.dispatch(
            arrayOf<Any?>(drawerDelegate), -1568768634, 1568768634,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, drawerDelegate) as Int
        )
    }

    fun setListener(onClickViewAllRecs: () -> Unit, showClassDetail: () -> Unit) {
        delegate.setListener(onClickViewAllRecs, showClassDetail)
    }
}
