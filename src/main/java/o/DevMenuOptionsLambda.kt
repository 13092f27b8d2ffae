/*
 * Composable lambda body that shows the fixed message "No options; did you make a typo?" through
 * getBitmap.ProtoBufTypeBuilder, styled from two removeEntryIf lookups. invoke forwards to
 * invokeOptions unchanged. Whether the body runs depends only on the changed flags and the
 * composer's answer.
 */
package o

import o.UndispatchedMarker
import o.digitToInt
import o.getBitmap
import o.getIndices_rL5Bavgannotations
import o.removeEntryIf
import o.validateCustomAction
import androidx.compose.runtime.Composer

internal object DevMenuOptionsLambda : (digitToInt, Composer?, Int) -> Unit {
    override fun invoke(scope: digitToInt, composer: Composer?, changed: Int) {
        invokeOptions(scope = scope, composer, changed)
    }

    fun invokeOptions(
        scope: digitToInt,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer!!.LocationPuck3DCreator()) {
            // Mask 0x51 keeps bits 1, 16 and 64, and the test needs 16 alone among them: changed
            // 16 or 18 may skip, while 17 always runs the body. The !! is reached only when that
            // holds.
            composer.SubSequence()
            return
        }

        // Key 796446950 is the same key DevMenuScreenSingletons.options is built with.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                796446950,
                changed,
                -1,
                "com.example.dev.menu.kinetic.ComposableSingletons\$DevMenuScreenKt.lambda-1.<anonymous> (DevMenuScreen.kt:117)",
            )
        }

        // style comes from a chain on one removeEntryIf lookup, and a second lookup supplies the
        // value combined with validateCustomAction.ProtoBufTypeBuilder_3 below.
        val style = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(
            composer,
            removeEntryIf.BuiltInFictitiousFunctionClassFactory,
        ).ProtoBufTypeBuilder().accessgetALLcp()

        getBitmap.ProtoBufTypeBuilder(
            "No options; did you make a typo?",
            getIndices_rL5Bavgannotations.setIconSize(
                validateCustomAction.ProtoBufTypeBuilder_3,
                removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                    composer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory,
                ).OverwritingInputMerger(),
            ),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            6,
            0,
            65532,
        )

        // Paired with the opening call; the early skip return comes before that call, so it needs
        // no pair.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
