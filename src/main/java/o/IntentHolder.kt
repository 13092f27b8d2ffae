/*
 * Implements StateHolder by exposing a nullable Intent and a nullable HolderState through plain
 * getters.
 */
package o

import android.content.Intent

class IntentHolder : StateHolder {
    private var intent: Intent? = null
    private var state: HolderState? = null

    override fun getState(): HolderState? {
        return state
    }

    fun getIntent(): Intent? {
        return intent
    }
}
