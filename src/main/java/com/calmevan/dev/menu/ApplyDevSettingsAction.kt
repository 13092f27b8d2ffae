package com.calmevan.dev.menu

import android.widget.EditText
import android.widget.Spinner
import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.launch
import app.Environment

/**
 * Stores the environment selected in [spinner] and, for DEV, the value typed in [text],
 * then hands the application context to [ProcessPhoenix].
 */
internal class ApplyDevSettingsAction(
  private val spinner: Spinner,
  private val fragment: DevMenuFragment,
  private val text: EditText
) : () -> Unit {
  /**
   * Spinner entries must follow Environment.values() order; a position outside it, including no
   * selection, throws before anything is launched.
   */
  override fun invoke() {
    // The selection is read before the coroutine starts.
    val environment = Environment.values()[spinner.selectedItemPosition]
    fragment.parcelScope.launch {
      fragment.extras.fetch()
      fragment.extras.sync()
      val sharedPref = fragment.devPreferences()
      sharedPref.setEnvironment(environment)
      // Other environments leave any previously stored dev host unchanged.
      if (environment == Environment.DEV) {
        sharedPref.setDevHost(text.text.toString())
      }
      // Loading is cleared before the application context is passed on.
      DevMenuFragment.setLoading(fragment, false)
      ProcessPhoenix.cancel(fragment.requireContext().applicationContext)
    }
  }
}
