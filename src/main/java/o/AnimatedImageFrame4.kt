/*
 * Builds a stats card for one TrendStat. The outer lambda reads a Context from the composer and
 * resolves the title resource, decoding it when it starts with a fixed four-character prefix. It
 * emits the title as text and then a row whose content lambda calls widget.statsCardBody.
 * showDivider, stats and parentChanged are carried into the row lambda unchanged, so the body gets
 * the caller's changed bits, not the row's.
 */
package o

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Content of the stats card: the title of [stats] followed by a row with the card body.
 */
internal class `AnimatedImageFrame$4`(
    private val stats: TrendStat,
    private val widget: ActivityTrendsWidget,
    private val showDivider: Boolean,
    private val parentChanged: Int
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                82543166, changed, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.StatsCard.<anonymous> (ActivityTrendsWidget.kt:322)"
            )
        }
        val localContext = createReplacementAction.cancel()
        // The setPopupCallback.cancelAll and values calls bracket the composer read, and the `as
        // Context` cast fails at runtime if the value read is not a Context.
        setPopupCallback.cancelAll(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val context = composer.cancelAll(localContext) as Context
        setPopupCallback.values(composer)
        var title = context.getString(stats.titleRes)
        // Resource strings carrying the marker prefix are stored encoded
        if (title.startsWith("*%)'")) {
            // substring(4) drops exactly the four prefix characters. Base64.decode throws
            // IllegalArgumentException on malformed input, and nothing here catches it, so it
            // propagates out of invoke.
            title = decode(title.substring(4)).intern()
        }
        val color = performResume.valueOf(createBitmap.cancel())
        val fontSize = `ViewCompat$FocusRelativeDirection`.valueOf(`ViewCompat$NestedScrollType`.values(12))
        performPause.values(
            title, null,
            performPrimaryNavigationFragmentChanged(color, fontSize, null, null, null, null, null, 124, null),
            0, composer, 0, 10
        )
        initState.cancelAll(
            null, 0, getReturnTransition.values.cancel.INotificationSideChannel(),
            setVerticalGravity.cancel(
                composer, -765769054, true,
                `AnimatedImageFrame$4$1`(widget, showDivider, stats, parentChanged)
            ),
            composer, 3072, 3
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }

    /**
     * Base64-decodes [encoded], reverses the bytes and XORs each with [STRING_KEY].
     */
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Byte i comes from the mirrored index: with 4 bytes, i = 0 reads bytes[3] and i = 3
            // reads bytes[0]. toByte keeps the low 8 bits, so sign extension by toInt does not
            // change the XOR result.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * Every prefixed resource string must be encoded against this value for decode to recover
         * it.
         */
        const val STRING_KEY: Byte = 73
    }
}

/**
 * Row content of the stats card: delegates to the widget's stats card body.
 */
internal class `AnimatedImageFrame$4$1`(
    private val widget: ActivityTrendsWidget,
    private val showDivider: Boolean,
    private val stats: TrendStat,
    private val parentChanged: Int
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -765769054, changed, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.StatsCard.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:332)"
            )
        }
        // The flags come from the outer parentChanged, not this invoke's changed. Bits 0xe and
        // 0x70 are kept and 0x1000 is set, so 0x36 becomes 0x1036.
        widget.statsCardBody(
            showDivider, stats, null, composer,
            (parentChanged and 0xe) or 0x1000 or (parentChanged and 0x70), 4
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}
