/*
 * Closed set of playback updates: a Long time, a text or a label with a flag, or a wrapped
 * PlaybackTimeEvent. Because the class is sealed, a when over it can be exhaustive. Each variant
 * replaces the data-class toString with its own fixed template embedding its fields.
 */
package app

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

sealed class PlaybackUpdate {
    data class TimeUpdate(val time: Long) : PlaybackUpdate() {
        override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$time)"
    }

    /**
     * equals and hashCode still come from the data class, so updates compare by text and flag,
     * whatever toString prints.
     */
    data class TextUpdate(
            val text: String,
            val flag: Boolean
    ) : PlaybackUpdate() {
        override fun toString(): String =
                "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$text, ProtoBufTypeBuilder=$flag)"
    }

    data class LabelUpdate(
            val label: String,
            val flag: Boolean
    ) : PlaybackUpdate() {
        override fun toString(): String =
                "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$label, BuiltInFictitiousFunctionClassFactory=$flag)"
    }

    /**
     * Wraps the event as given, and its own toString is embedded in this one.
     */
    data class TimeEventUpdate(
        val event: PlaybackTimeEvent
    ) : PlaybackUpdate() {
        override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=$event)"
    }
}
