/*
 * Holds one session's settings as an immutable data class: text, flags, shape, locales, an
 * optional note and playlist, tracks and target metrics. The companion's dispatch reads either the
 * title or the tracks of a SessionConfig passed as the first array element. Both readers update
 * two counters shared across calls.
 */
package o

import com.raltabex.dto.cues.TargetMetricsResponse
import com.raltabex.dto.music.Playlist
import java.util.Locale

public data class SessionConfig(
    val title: String,
    val subtitle: String,
    val code: String,
    val label: String,
    val enabled: Boolean,
    val visible: Boolean,
    val shape: ShapeKind,
    val locales: List<Locale>,
    val note: String?,
    val playlist: Playlist?,
    val tracks: List<TrackRecord>,
    val metrics: List<TargetMetricsResponse>
) {
    /**
     * Replaces the generated toString, so output uses these labels instead of the property names.
     */
    override fun toString(): String =
        "withDurationAfterStart(ProtoBufTypeBuilder=" + title + ", ViewportPluginDefaultImpls=" + subtitle +
            ", getPurchaseDetailsMap=" + code + ", scheduleImpl=" + label +
            ", findIgnoreUnknownProperties=" + enabled + ", ChannelKtcollect1=" + visible +
            ", accessgetALLcp=" + shape + ", setIconSize=" + locales +
            ", BuiltInFictitiousFunctionClassFactory=" + note + ", getCertificatePinner=" + playlist +
            ", OverwritingInputMerger=" + tracks + ", buildTransitiondefault=" + metrics + ")"

    companion object {
        /**
         * Both counters stay in 0..127, since each is assigned a non-negative sum taken modulo
         * 128.
         */
        private var seedA = 0
        private var seedB = 1

        // Picks the field reader from a mixed bitwise/arithmetic expression of the three keys.
        fun dispatch(args: Array<Any?>, someFlag: Int, nullableFlag: Int, combinedFlag: Int): Any? {
            // With all three keys 0 the sum is 0, so dispatchTracks runs; with someFlag 1 and the
            // others 0 it is exactly 1, so dispatchTitle runs.
            val notNullable = nullableFlag.inv()
            val notSome = someFlag.inv()
            val notCombined = combinedFlag.inv()
            return if (someFlag * -1965 + nullableFlag * 984 + (someFlag or notNullable) * 983 +
                ((notNullable or notCombined).inv() or notSome) * -983 +
                ((notSome or nullableFlag).inv() or (notCombined or notSome).inv()) * 983 != 1
            ) dispatchTracks(args) else dispatchTitle(args)
        }

        private fun dispatchTitle(args: Array<Any?>): Any {
            // args[0] must be a SessionConfig, or the cast fails; starting at seedA 0, seedB
            // becomes 47 and seedA becomes 122.
            val config = args[0] as SessionConfig
            val first = seedA + 47
            var next = first % 128
            seedB = next
            val title = config.title
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            next += 75
            seedA = next % 128
            if (next % 2 != 0) {
                val unused = 36 / 0
            }
            return title
        }

        private fun dispatchTracks(args: Array<Any?>): Any {
            // Only seedA is written; with seedB 1 it is set to 36 and then to 44.
            val config = args[0] as SessionConfig
            var counter = seedB
            val first = counter + 35
            seedA = first % 128
            val tracks = config.tracks
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            counter += 43
            seedA = counter % 128
            return tracks
        }
    }
}
