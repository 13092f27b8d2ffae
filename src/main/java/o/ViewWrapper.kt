/*
 * Implements ViewHierarchy over one View: each lookup calls findViewById on it, and valueOf(id)
 * wraps the found child in a new ViewWrapper.
 */
package o

import android.view.View
import kotlin.reflect.KClass

/**
 * Basic [ViewHierarchy] implementation wrapping a single view.
 */
class ViewWrapper(private val view: View) :
        ViewHierarchy {

    override fun valueOf(): View = view

    /**
     * viewRes is never read; it only lets the caller fix T.
     */
    override fun <T : View> cancelAll(id: Int, viewRes: KClass<T>): T = valueOf().findViewById(id)

    override fun <T : View> values(id: Int, viewRes: KClass<T>): T? = valueOf().findViewById(id)

    override fun valueOf(id: Int): ViewHierarchy = ViewWrapper(valueOf().findViewById(id))

}
