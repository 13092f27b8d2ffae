/*
 * An event for a failed class preload that adds the error, free storage, preload size and duration
 * to ClassEvent's properties.
 */
package app

import com.raltabex.dto.ClassDetails

class PreloadClassFailedEvent(classDetails: ClassDetails?, preloadSize: Long, storageAvailable: Long, progress: ClassProgress, preloadDuration: Long, error: Throwable?) : ClassEvent(classDetails, progress) {
    override val name: String
        get() = "Preload Class Failed"

    init {
        // Error Type holds the message text, which is null when error or its message is null.
        val message = error?.message
        putProperty("Error Type", message)
        putProperty("Storage Available", ByteSizes.format(storageAvailable))
        putProperty("Preload Size", ByteSizes.format(preloadSize))
        putProperty("Preload Duration", preloadDuration)
    }
}
