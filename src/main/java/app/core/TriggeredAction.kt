/*
 * Declares an action's id, state, open flag and PrioritizedTaskQueue config, an eligibility check
 * against a TriggerEvent, and start, which takes a next task and its delay in milliseconds.
 */
package app.core

import android.content.Context
import o.UserProfileCacheDiskCache1
import org.json.JSONObject

interface TriggeredAction : UserProfileCacheDiskCache1<JSONObject> {
    val id: String
    val state: SessionState
    val isOpen: Boolean
    val config: PrioritizedTaskQueue

    fun start(context: Context, eventPublisher: EventPublisher, nextTask: TriggerEvent, nextTaskDelayMillis: Long)
    fun checkEligibility(triggerEvent: TriggerEvent): Boolean
    fun getContentCards(): List<RemotePath>
    fun setTags(tags: Map<String, String?>)
    fun setConfig(config: PrioritizedTaskQueue)
}
