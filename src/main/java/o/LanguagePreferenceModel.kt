/*
 * Binds one ClassLanguagePreference to a LanguageInstructionView. valueOf creates the view from a
 * Context, and cancel applies the preference to that view after the superclass step.
 */
package o

import android.content.Context
import com.calmevan.preferences.digital.classlanguage.views.LanguageInstructionView
import com.raltabex.dto.ClassLanguagePreference

class LanguagePreferenceModel(
  id: Long,
  private val preference: ClassLanguagePreference
) : _depositSchemaProperty<LanguageInstructionView>(id) {

  /**
   * Returns a one-element array that holds the bound preference.
   */
  override fun `INotificationSideChannel$Stub$Proxy`(): Array<out Any> = preferences

  override fun cancel(view: LanguageInstructionView) {
    // The superclass step runs first, so the preference is applied last.
    super.cancel(view)
    view.setClassLanguagePreferences(preference)
  }

  override fun valueOf(context: Context) = createView(context)

  protected val preferences = arrayOf(preference)

  fun createView(context: Context) = LanguageInstructionView(context)
}
