/*
 * Lays out the widget's top row: a 4dp spacer, a 21dp square logo, a 7dp spacer, then a full-width
 * 21sp label in the default text colour. The label is read from a string resource through the
 * Context consumed from the composer's local. Resource text that begins with a four-character
 * marker prefix is first passed through decodeText. When tracing is on, trace start and end
 * bracket the whole row.
 */
package o

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets

internal class TopTextWithLogoAction(
    private val labelRes: Int,
) : Function3<WidgetLayoutScope, WidgetComposer, Int, Unit> {

    /**
     * Unlike the other actions, this one has no skip check, so every invocation emits the full
     * row.
     */
    override fun invoke(scope: WidgetLayoutScope, composer: WidgetComposer, changed: Int) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                -708278221,
                changed,
                -1,
                "com.calmevan.callisto.widgets.welletia.StreaksWidget.TopTextWithLogo.<anonymous> (WeeklyStreaksWidget.kt:125)"
            )
        }
        WidgetSpacer.spacer(
            ModifierExt.spacing(WidgetModifier.EMPTY, DpUnits.dp(4f)),
            composer,
            0,
            0
        )
        val logo = WidgetImages.provider(R.drawable.raltabex_logo_white)
        val modifier = WidgetModifier.EMPTY
        val logoSize = 21f
        WidgetImages.image(
            logo,
            "",
            ModifierExt.size(modifier, DpUnits.dp(logoSize), DpUnits.dp(logoSize)),
            0,
            null,
            composer,
            56,
            24
        )
        WidgetSpacer.spacer(
            ModifierExt.spacing(WidgetModifier.EMPTY, DpUnits.dp(7f)),
            composer,
            0,
            0
        )
        val contextLocal: LocalValue<Context> = WidgetLocals.localContext()
        ComposerTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        // The cast fails if the composition local does not hold a Context.
        val context = composer.consume(contextLocal) as Context
        ComposerTracing.sourceInformationMarkerEnd(composer)
        var text: String = context.getString(labelRes)
        // Only marked text is decoded. The four marker characters are dropped before decoding, and
        // the decoded result is interned.
        if (text.startsWith("*%)'")) {
            text = (decodeText(text.substring(4)) as java.lang.String).intern()
        }
        WidgetText.text(
            text,
            ModifierExt.fillMaxWidth(WidgetModifier.EMPTY),
            WidgetTextStyle(
                ColorProviders.fixed(WidgetColors.defaultTextColor()),
                TextUnitBoxing.box(SpUnits.sp(21))
            ),
            0,
            composer,
            0,
            8
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }

    // Marked resource strings are stored Base64-encoded, byte-reversed and XOR-masked.
    private fun decodeText(encoded: String): String {
        // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
        // catches it, so it propagates out of invoke.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // Fills the output forward while reading the input from the end, so decoded[0] comes from
        // the last byte and decoded[n-1] from the first. Each byte is XORed with XOR_KEY.
        for (index in bytes.indices) {
            decoded[index] = (bytes[bytes.size - index - 1].toInt() xor XOR_KEY.toInt()).toByte()
        }
        // The reversed, unmasked bytes are interpreted as UTF-8.
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        private const val XOR_KEY: Byte = 73
    }
}
