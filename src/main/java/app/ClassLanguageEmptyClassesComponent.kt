/*
 * Builds a ClassLanguageEmptyClasses view and writes the constructor's description into it on each
 * bind.
 */
package app

import android.content.Context
import com.calmevan.browse.components.digital.classes.ClassLanguageEmptyClasses
import o.ViewComponent

class ClassLanguageEmptyClassesComponent(viewViewHolder: String, private val description: String) : ViewComponent<ClassLanguageEmptyClasses>(viewViewHolder) {
    override fun createView(parent: Context) = newClassView(parent)
    override fun diffKeys() = descriptionKeys()

    override fun bind(classes: ClassLanguageEmptyClasses) {
        classes.descriptionText = description
    }

    override fun viewType() = viewTypeId
    private val viewTypeId = -1
    protected fun descriptionKeys() = keys
    fun newClassView(parent: Context): ClassLanguageEmptyClasses = ClassLanguageEmptyClasses(parent)
    /**
     * Holds only the description, which descriptionKeys hands back as diffKeys, so components with
     * equal descriptions give matching keys.
     */
    private val keys = arrayOf(description)
}
