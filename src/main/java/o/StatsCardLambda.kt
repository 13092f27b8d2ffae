/*
 * Composes one stats card. It reads the Context from a composition local and resolves the card's
 * label, decoding it first when the string starts with "(%)". It emits the label as text in the
 * widget label color at size 12. It then calls mostSpecific.findIgnoreUnknownProperties with a
 * composable lambda built from StatsCardContentLambda, using the same host and cardState, so the
 * card body is composed by that lambda. Trace calls at start and end run only when
 * UndispatchedMarker.ChannelKtcollect1() is true.
 */
package o

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

/**
 * Renders a single stats card: its label text followed by a box holding the
 * card's content.
 *
 * @param cardState Pre-computed display state for this card.
 */
internal class StatsCardLambda(
    private val cardState: StatsCardValue,
    private val host: TabbedTopBarHost,
) : Function3<SemanticVersionGTMatch, Composer, Int, Unit> {
    override fun invoke(
        scope: SemanticVersionGTMatch,
        composer: Composer,
        changed: Int,
    ) {
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                329796322,
                changed,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.StatsCard.<anonymous> (ActivityTrendsWidget.kt:321)",
            )
        }
        val localContext = Value1.BuiltInFictitiousFunctionClassFactory() as getBillingOrBuilder<Context>
        UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val context = composer.BuiltInFictitiousFunctionClassFactory(localContext)
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        // Labels without the prefix are used as stored; prefixed ones are decoded and interned, so
        // equal decoded labels share one String instance.
        var label = (context as Context).getString(cardState.labelResId())
        if (label.startsWith("(%)")) {
            // substring(3) removes exactly the three prefix characters "(%)" before the rest goes
            // to decode.
            label = decode(label.substring(3)).intern()
        }
        val labelColor = Http2FrameLogger.setIconSize(WidgetColors.labelText())
        val labelSize =
            getDefaultFillExtrusionAmbientOcclusionWallRadiusAsExpressionannotations.BuiltInFictitiousFunctionClassFactory(
                s2.ProtoBufTypeBuilder(12),
            )
        FlushOperationResultCallbackNativeFlushOperationResultCallbackPeerCleaner.accessgetALLcp(
            label,
            null,
            platformEncodeIntoByteArray(labelColor, labelSize, null, null, null, null, null, 124, null),
            0,
            composer,
            0,
            10,
        )
        // StatsCardContentLambda is wrapped with composableLambda under key -142035130 and cast to
        // a Function3 taking Any?, so it accepts whatever scope the container passes.
        mostSpecific.findIgnoreUnknownProperties(
            null,
            0,
            ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release.accessgetALLcp.findIgnoreUnknownProperties.findIgnoreUnknownProperties(),
            composableLambda(
                composer,
                -142035130,
                true,
                StatsCardContentLambda(host, cardState),
            ) as Function3<Any?, Composer, Int, Unit>,
            composer,
            3072,
            3,
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }

    /**
     * Resource strings prefixed with "(%)" are stored Base64-encoded, reversed
     * and XOR-ed with [decodeKey]; this undoes that encoding.
     */
    private fun decode(encoded: String): String {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
        // here and would fail this composition.
        val raw = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(raw.size)
        // Output byte i is taken from input byte size-1-i, so reversal and XOR happen in one pass.
        // For example, with 3 raw bytes, decoded[0] uses raw[2] and decoded[2] uses raw[0].
        for (i in raw.indices) {
            decoded[i] = (raw[raw.size - i - 1].toInt() xor decodeKey.toInt()).toByte()
        }
        // Byte sequences that are not valid UTF-8 become replacement characters instead of
        // throwing.
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * The key is a mutable var in the companion, shared by every instance; changing it changes
         * how every later label is decoded.
         */
        private var decodeKey: Byte = 68
    }
}
