package o

import android.content.Context
import javax.inject.Inject

/** The location prompt's mark, kept in the app's "location_prompt" preferences. */
class LocationPromptPreferences @Inject constructor(context: Context) : LocationPromptStore {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    override fun markPromptShown() {
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
    }

    companion object {
        const val NAME = "location_prompt"
        const val KEY_SHOWN = "prompt_shown"
    }
}
