/*
 * Holds one upload configuration as an immutable data class and overrides the generated hashCode
 * and toString. hashCode folds all twelve properties in declaration order with the multiplier 31,
 * while toString prints the values under labels that mostly differ from the property names.
 */
package o

import com.raltabex.dto.cues.TargetMetricsResponse
import com.raltabex.dto.music.Playlist
import java.util.Locale

/**
 * The generated equals still compares the same twelve properties that hashCode uses, so equal
 * instances hash alike.
 */
data class UploadSettings(
    val label: String,
    val description: String,
    val tag: String,
    val appContext: String,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val failure: UploadFailure,
    val locales: List<Locale>,
    val cancel: String?,
    val playlist: Playlist?,
    val uploadParams: List<UploadParams>,
    val metrics: List<TargetMetricsResponse>,
) {
    // Booleans hash as 1 or 0.
    override fun hashCode(): Int {
        var result = label.hashCode()
        // Int overflow wraps silently here, and field order matters: swapping two fields changes
        // the result.
        result = 31 * result + description.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + appContext.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (if (isVisible) 1 else 0)
        result = 31 * result + failure.hashCode()
        result = 31 * result + locales.hashCode()
        // A null cancel or playlist contributes 0.
        result = 31 * result + (cancel?.hashCode() ?: 0)
        result = 31 * result + (playlist?.hashCode() ?: 0)
        result = 31 * result + uploadParams.hashCode()
        result = 31 * result + metrics.hashCode()
        return result
    }

    /**
     * The value printed after cancel= is isEnabled; the cancel field appears after valueOf=.
     */
    override fun toString(): String =
        "attemptRetry(INotificationSideChannel=$label, INotificationSideChannel\$Stub\$Proxy=$description, " +
            "INotificationSideChannel\$Stub=$tag, onTransact=$appContext, cancel=$isEnabled, asBinder=$isVisible, " +
            "cancelAll=$failure, values=$locales, valueOf=$cancel, asInterface=$playlist, " +
            "INotificationSideChannel\$Default=$uploadParams, notify=$metrics)"
}
