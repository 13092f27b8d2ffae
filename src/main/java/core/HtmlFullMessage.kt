/*
 * Represents a full HTML message whose JSON form is the source object when one was kept, otherwise
 * the base object tagged with this message type's name.
 */
package core

import app.core.v1
import org.json.JSONException
import org.json.JSONObject

class HtmlFullMessage : HtmlMessageBase {
    constructor() : super()

    constructor(json: JSONObject, manager: v1) : super(json, manager)

    override fun messageType(): MessageType = MessageType.HTML_FULL

    override fun toJsonObject(): JSONObject {
        val base = sourceJson()
        // The kept source object is returned as is, without a type field.
        if (base != null) return base

        return super.toJsonObject().also { json ->
            try {
                json.put("type", messageType().name)
            } catch (e: JSONException) {
            }
        }
    }

    override fun forJsonPut(): Any = toJsonObject()
}
