/*
 * Wraps a list of EventIntent values, which a custom toString prints.
 */
package app

import o.EventIntent

data class EventIntentList(val items: List<EventIntent>) {
    override fun toString(): String = "DescriptorProtosFieldOptionsJSType(accessgetALLcp=$items)"
}
