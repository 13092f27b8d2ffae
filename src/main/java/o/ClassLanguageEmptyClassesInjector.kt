/*
 * Sets a delegate on an empty-classes view, and defines a list item that creates that view and, on
 * bind, writes its stored description into it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.browse.components.digital.classes.ClassLanguageEmptyClasses

object ClassLanguageEmptyClassesInjector : Injector<ClassLanguageEmptyClasses> {
    @JvmStatic
    fun injectDelegate(classes: ClassLanguageEmptyClasses, delegate: ClassLanguageEmptyClassesDelegate) {
        // Replaces any delegate already set on the view.
        classes.delegate = delegate
    }

    /**
     * The description is also the sole entry of the strings array exposed through parcelStrings
     * and proxyStrings.
     */
    class EmptyClassesItem(tId: String, private val description: String) : ViewItem<ClassLanguageEmptyClasses>(tId) {
        private val names: Array<String> = arrayOf(description)
        override val proxyStrings: Array<out Any>
            get() = parcelStrings

        override fun bind(view: ClassLanguageEmptyClasses) {
            applyDescription(view)
        }

        override fun createView(context: Context): View {
            return newClassesView(context)
        }

        override protected fun index(): Int {
            return -1
        }

        protected val parcelStrings: Array<String>
            get() = names

        fun newClassesView(context: Context): ClassLanguageEmptyClasses {
            return ClassLanguageEmptyClasses(context)
        }

        /**
         * Called from bind, so each bound view shows this item's description.
         */
        fun applyDescription(classes: ClassLanguageEmptyClasses) {
            classes.setDescriptionText(description)
        }
    }
}
