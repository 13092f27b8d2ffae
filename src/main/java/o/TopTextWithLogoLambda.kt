/*
 * Renders one row of the streaks widget: a 4 dp spacer, a 21 dp square logo, a 7 dp spacer and
 * then text at size 21. invoke unpacks the row scope, composer and flags and calls content.
 * content reads the Android Context from a composition local to resolve stringResId. Marked
 * resource strings pass through decodeString before display, and trace events bracket the
 * rendering while tracing is on.
 */
package o

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda

internal class TopTextWithLogoLambda(
    internal val stringResId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Strings prefixed with "(%)" hold reversed, XOR-masked Base64 text.
    private fun decodeString(encoded: String, result: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT, and input that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        val base64Bytes = Base64.decode(encoded, 0)
        val xorBytes = ByteArray(base64Bytes.size)
        for (i in base64Bytes.indices) {
            // Output slot i takes the byte from position size-1-i, so for 3 bytes slot 0 gets byte
            // 2 and slot 2 gets byte 0. Each byte is then XORed with the shared key.
            xorBytes[i] = (base64Bytes[base64Bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The text is handed back through the one-element array, and content reads slot 0.
        result[0] = String(xorBytes, StandardCharsets.UTF_8)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val zero = 2 % 2
        val step = branchSeed + 103
        branchState = step % 128
        val parity = step % 2
        // p1 must be a non-null WidgetRowScope, or the cast throws.
        content(p1 as WidgetRowScope, p2 as WidgetComposer?, (p3 as Number).toInt())
        val unit = Unit
        val endStep = branchSeed + 73
        branchState = endStep % 128
        if (endStep % 2 == 0) {
            val failure = 66 / 0
        }
        return unit
    }

    fun content(scope: WidgetRowScope, composer: WidgetComposer?, changed: Int) {
        val zero = 2 % 2
        val step = branchState + 99
        branchSeed = step % 128
        val parity = step % 2
        // This start event pairs with the endTraceEvent call at the end of content.
        if (CompositionTracing.isTracing()) {
            val traceStep = branchState + 67
            branchSeed = traceStep % 128
            if (traceStep % 2 != 0) {
                CompositionTracing.startTraceEvent(-708278221, changed, -1,
                    "com.calmevan.callisto.widgets.welletia.StreaksWidget.TopTextWithLogo.<anonymous> (WeeklyStreaksWidget.kt:125)")
                throw NullPointerException()
            }
            CompositionTracing.startTraceEvent(-708278221, changed, -1,
                "com.calmevan.callisto.widgets.welletia.StreaksWidget.TopTextWithLogo.<anonymous> (WeeklyStreaksWidget.kt:125)")
        }
        WidgetSpacer.render(WidgetModifiers.width(WidgetModifier.DEFAULT, DpUnits.ofInt(4)), composer, 0, 0)
        val logo = WidgetImages.provider(AppResources.Drawable.raltabex_logo_white)
        val modifier = WidgetModifier.DEFAULT
        val logoSize = 21f
        // An empty content description is passed, and the same 21f serves as both width and
        // height, so the logo is square.
        WidgetImages.render(logo, "",
            WidgetModifiers.size(modifier, DpUnits.ofFloat(logoSize), DpUnits.ofFloat(logoSize)),
            0, null, composer, 56, 24)
        WidgetSpacer.render(WidgetModifiers.width(WidgetModifier.DEFAULT, DpUnits.ofInt(7)), composer, 0, 0)
        val localContext = WidgetLocals.localContext() as LocalValueKey<Context>
        // Start and end source markers must stay paired around the local read.
        CompositionTracing.startSourceMarker(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        // The !! throws NullPointerException when no composer is given, so content needs a live
        // composer even though the parameter is nullable.
        val context = composer!!.readLocal(localContext)
        CompositionTracing.endSourceMarker(composer)
        // getString throws Resources.NotFoundException if stringResId names no string.
        var text: String = (context as Context).getString(stringResId)
        if (text.startsWith("(%)")) {
            // Drops the three prefix characters so that only the payload reaches Base64.
            val encoded = text.substring(3)
            val result = arrayOfNulls<Any>(1)
            decodeString(encoded, result)
            // Interning returns the canonical instance of the decoded text.
            text = (result[0] as String).intern()
        }
        WidgetText.render(text,
            WidgetModifiers.expand(WidgetModifier.DEFAULT),
            TextAppearance(ColorProviders.of(BaseColors.defaultColor()),
                FontSizeValues.of(ScaledUnits.ofInt(21)),
                null, null, null, null, null, 124, null), 0, composer, 0, 8)
        // The trace is closed only if tracing is still reported on at this point.
        if (CompositionTracing.isTracing()) {
            val endStep = branchSeed + 7
            branchState = endStep % 128
            if (endStep % 2 == 0) {
                CompositionTracing.endTraceEvent()
                throw NullPointerException()
            }
            CompositionTracing.endTraceEvent()
        }
    }

    companion object {
        private var branchSeed: Int = 0
        private var branchState: Int = 1
        private var xorKey: Byte = 68
    }
}
