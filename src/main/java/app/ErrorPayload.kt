/*
 * Writes an error report as one object holding the API key, a fixed payload version, a copy of the
 * notifier and an events array. The array is filled from the in-memory event or else from a stored
 * file. errorTypes reads from the same source, and the event wins when both are present.
 */
package app

import com.bugsnag.android.ErrorType
import java.io.File
import java.io.IOException

class ErrorPayload(
    var apiKey: String?,
    var event: ErrorEvent? = null,
    val file: File? = null,
    notifierInfo: NotifierInfo,
    private val config: ClientConfig
) : PayloadWriter.Streamable {

    /**
     * A fresh copy of the notifier, with its dependency list copied into a new mutable list.
     */
    @JvmField
    val notifier = NotifierInfo(notifierInfo.name(), notifierInfo.version(), notifierInfo.url()).apply {
        setDependencies(notifierInfo.dependencies().toMutableList())
    }

    constructor(apiKey: String?,
                event: ErrorEvent?,
                notifier: NotifierInfo,
                config: ClientConfig) : this(apiKey, event, null, notifier, config)

    @Throws(IOException::class)
    override fun toStream(writer: PayloadWriter) {
        writer.beginObject()
        writer.name("apiKey").writeString(apiKey)
        writer.name("payloadVersion").writeString("4.0")
        writer.name("notifier").writeValue(notifier)
        writer.name("events").beginArray()

        // When there is neither an event nor a file, the events array is written empty.
        when {
            // The !! is needed because event is a mutable var, so it cannot be smart-cast.
            event != null -> writer.writeEvent(event!!)
            file != null -> writer.writeFile(file)
            else -> {
            }
        }

        writer.endArray()
        writer.endObject()
    }

    fun errorTypes(): Set<ErrorType> {
        // The local copy lets the mutable property be smart-cast after the null check.
        val event = this.event
        return if (event != null) {
            event.impl().errorTypes()
        } else if (file != null) {
            val companion = ErrorFileInfo.Companion
            // The file info is created through a reflective dispatcher keyed by the companion's identity hash.
            (ErrorFileInfo.Companion.dispatch(arrayOf<Any?>(companion, file, config), 767258802, -767258801,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, companion) as Int) as ErrorFileInfo).detectedErrorTypes()
        } else {
            emptySet()
        }
    }
}
