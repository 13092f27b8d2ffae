package app

import android.content.Context
import android.view.View

/**
 * One section of a program's page, named by [key]: it builds its view in [createView], binds it
 * from the values in [getBindingData] and clears it again in [unbind].
 */
abstract class SectionProperty(val key: String) {

    /** The values the section is bound from; two sections with equal values show the same. */
    abstract fun getBindingData(): Array<out Any?>

    abstract fun createView(context: Context): View

    abstract fun bind(item: Any)

    /** Sections that leave nothing on their view to clear keep this. */
    open fun unbind(item: Any) {
    }
}
