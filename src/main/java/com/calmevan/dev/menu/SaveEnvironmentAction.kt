/*
 * Applies the server environment picked in the spinner, then restarts the app process. On invoke,
 * a coroutine on the fragment's scope loads and saves the environment store, sets the environment
 * on the request, adds the typed URL only for DEV, updates fragment state and triggers a rebirth.
 */
package com.calmevan.dev.menu

import android.widget.EditText
import android.widget.Spinner
import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.launch
import o.ServerEnvironment

class SaveEnvironmentAction(
    private val spinner: Spinner,
    private val fragment: DevMenuFragment,
    private val text: EditText,
) : () -> Unit {
    override fun invoke() {
        saveSelectedEnvironment()
    }

    fun saveSelectedEnvironment() {
        // The spinner position indexes enum order directly, so a position of -1 (nothing selected)
        // throws.
        val descriptor = ServerEnvironment.entries[spinner.selectedItemPosition]

        fragment.coroutineScope().launch {
            fragment.environmentStore().load()
            fragment.environmentStore().save()

            fragment.environmentRequest().apply {
                setEnvironment(descriptor)

                if (descriptor == ServerEnvironment.DEV) {
                    setCustomUrl(text.text.toString())
                }
                DevMenuFragment.updateEnvironmentState(fragment, false)
                ProcessPhoenix.triggerRebirth(fragment.requireContext().applicationContext)
            }
        }
    }
}
