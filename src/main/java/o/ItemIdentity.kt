/*
 * Groups an item's identity parts; prints as its view formatted as JSON.
 */
package o

import app.core.q2
import app.core.v2

data class ItemIdentity(
    val event: q2,
    val task: v2,
    val view: JsonEntry,
    val tag: String?
) {
    override fun toString(): String = formatJson(view.forJsonPut())
}
