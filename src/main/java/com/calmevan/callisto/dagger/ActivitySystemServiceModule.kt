/*
 * Looks up the activity's input method manager through the platform system-service lookup.
 */
package com.calmevan.callisto.dagger

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

abstract class ActivitySystemServiceModule {
    companion object InputMethodProvider {
        fun getInputMethodManager(activity: FragmentActivity): InputMethodManager {
            // The non-null cast throws if that lookup returns null.
            return activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }
}
