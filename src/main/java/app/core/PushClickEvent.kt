/*
 * Builds push-click events that carry only a campaign id under the key "cid", and reads that id
 * back from a tracked event.
 */
package app.core

import org.json.JSONObject

class PushClickEvent private constructor(type: EventType, payload: JSONObject) :
    BaseEvent2(type, payload) {

    companion object {
        @JvmStatic
        fun getCampaignId(clickEvent: TrackedEvent): String {
            // Throws a JSONException if the event data has no "cid" string.
            return clickEvent.getData().getString("cid")
        }

        @JvmStatic
        fun createPushClick(campaignId: String): PushClickEvent {
            return PushClickEvent(
                EventType.PUSH_CLICKED,
                JSONObject()
                    .put("cid", campaignId)
            )
        }
    }
}
