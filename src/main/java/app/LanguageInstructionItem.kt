/*
 * Wraps one ClassLanguagePreference as a list item. createView builds a fresh
 * LanguageInstructionView. bind casts the given item to that view and goes through
 * applyPreferences, which runs the base bind before pushing the preference into the view. contents
 * returns the preference in a one-element array.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.preferences.digital.classlanguage.views.LanguageInstructionView
import com.raltabex.dto.ClassLanguagePreference

public class LanguageInstructionItem(id: Long, private val preference: ClassLanguagePreference) : BindableItem(id) {
   private val preferences: Array<ClassLanguagePreference> = arrayOf(preference)

   public override fun bind(item: Any) {
      // The cast throws ClassCastException when bind receives anything other than a
      // LanguageInstructionView.
      this.applyPreferences(item as LanguageInstructionView)
   }

   public override fun createView(context: Context): View {
      return this.createInstructionView(context) as View
   }

   public override fun contents(): Array<ClassLanguagePreference> {
      return this.classPreferences()
   }

   public fun createInstructionView(context: Context): LanguageInstructionView {
      return LanguageInstructionView(context)
   }

   public fun applyPreferences(view: LanguageInstructionView) {
      super.bind(view)
      view.setClassLanguagePreferences(this.preference)
   }

   protected open fun classPreferences(): Array<ClassLanguagePreference> {
      return this.preferences
   }
}
