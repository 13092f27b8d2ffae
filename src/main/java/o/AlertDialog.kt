package o

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Alert dialog in its compiled form: the composer is passed explicitly, `changed` carries the
 * callers' change bits per parameter and `defaults` marks the parameters that take their default.
 */
public fun AlertDialog(
    onDismissRequest: Function0<Unit>,
    confirmButton: Function2<Composer, Int, Unit>,
    modifier: validateCustomAction?,
    dismissButton: Function2<Composer, Int, Unit>?,
    title: Function2<Composer, Int, Unit>?,
    shape: BufferedChannelonUndeliveredElementReceiveCancellationConstructor111?,
    containerColor: Long,
    contentColor: Long,
    properties: setPivotX?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    // The same key is passed with `dirty` further down, and the two must stay equal.
    val restartComposer = composer.ProtoBufTypeBuilder(1035523925)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
        restartComposer,
        "C(AlertDialog)P(4,1,3,8,7,6,0:c#ui.graphics.Color,2:c#ui.graphics.Color)131@6133L6,132@6191L6,133@6233L32,136@6329L366:AndroidAlertDialog.android.kt#jmzs0o"
    )
    // Collect which parameters changed since the last composition
    if ((defaults and 1) != 0) {
        // Each parameter owns a 3-bit slot above bit 0, from onDismissRequest at 0xe and
        // confirmButton at 0x70 up to properties at 0xe000000. A defaulted parameter gets slot
        // value 6 without running the check.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.setIconSize(onDismissRequest)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(confirmButton)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(modifier)) 256 else 128)
    }
    val dismissDefault = defaults and 8
    var resolvedDismissButton = dismissButton
    if (dismissDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(dismissButton)) 2048 else 1024)
    }
    val titleDefault = defaults and 0x10
    if (titleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(title)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        // Shape and the two colors take no fixed slot value when defaulted. Each gets the low slot
        // bit (65536, 524288 or 4194304), and its check is skipped.
        dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.ProtoBufTypeBuilder(shape)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && restartComposer.ProtoBufTypeBuilder(containerColor)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && restartComposer.ProtoBufTypeBuilder(contentColor)) 8388608 else 4194304)
    }
    val propertiesDefault = defaults and 0x100
    if (propertiesDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(properties)) 67108864 else 33554432)
    }
    val resolvedTitle: Function2<Composer, Int, Unit>?
    val resolvedShape: BufferedChannelonUndeliveredElementReceiveCancellationConstructor111?
    val resolvedProperties: setPivotX?
    var resolvedContainerColor = containerColor
    var resolvedContentColor = contentColor
    // The mask keeps bit 0 plus the low and high bit of each slot. 38347922 is 0x2492492, which is
    // only the low bit of all nine slots. So every slot must hold 2 or 6 and bit 0 must be clear.
    if ((dirty and 0xb6db6db) == 38347922 && restartComposer.LocationPuck3DCreator()) {
        // Nothing changed: skip the whole group
        restartComposer.SubSequence()
        resolvedTitle = title
        resolvedShape = shape
        resolvedProperties = properties
    } else {
        restartComposer.isLayoutRequested()
        // With bit 0 of `changed` set, the passed values are used as they are, and only the slots
        // of defaulted shape and colors are cleared.
        if ((changed and 1) != 0 && !restartComposer.getOperatorextension_style_release()) {
            restartComposer.SubSequence()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            resolvedTitle = title
            resolvedProperties = properties
            resolvedShape = shape
        } else {
            // Fill in the default values of the parameters marked in `defaults`
            if (modifierDefault != 0) {
                resolvedModifier = validateCustomAction.ProtoBufTypeBuilder_3
            }
            if (dismissDefault != 0) {
                resolvedDismissButton = null
            }
            resolvedTitle = if (titleDefault == 0) title else null
            if ((defaults and 0x20) != 0) {
                resolvedShape = getDefaultModelReceiveShadows.INSTANCE.findIgnoreUnknownProperties(restartComposer, 6)
                    .setIconSize()
                // Slot cleared so this default-resolved parameter carries no slot bits in `dirty`
                // from here on.
                dirty = dirty and 0x70000.inv()
            } else {
                resolvedShape = shape
            }
            if ((defaults and 0x40) != 0) {
                resolvedContainerColor = getDefaultModelReceiveShadows.INSTANCE
                    .BuiltInFictitiousFunctionClassFactory(restartComposer, 6)
                    .registerStringToReplace()
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                // Shifting right by 18 and masking with 0xe moves the containerColor slot
                // (0x380000) into the lowest slot position. It is 0 when containerColor was
                // defaulted just above.
                resolvedContentColor = setBackgroundColor.accessgetALLcp(
                    resolvedContainerColor,
                    restartComposer,
                    (dirty shr 18) and 0xe
                )
                dirty = dirty and 0x1c00000.inv()
            }
            resolvedProperties = if (propertiesDefault != 0) {
                setPivotX(false, false, null, 7, null)
            } else {
                properties
            }
        }
        restartComposer.BuiltInFictitiousFunctionClassFactory()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                1035523925,
                dirty,
                -1,
                "androidx.compose.material.AlertDialog (AndroidAlertDialog.android.kt:135)"
            )
        }
        // Its key -1787418772 must match the one passed with this lambda below.
        val content: (Composer, Int) -> Unit = { contentComposer: Composer, contentChanged: Int ->
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                contentComposer,
                "C140@6430L259:AndroidAlertDialog.android.kt#jmzs0o"
            )
            if ((contentChanged and 0xb) == 2 && contentComposer.LocationPuck3DCreator()) {
                // Skipped only when bit 1 of contentChanged is set and bits 0 and 3 are clear.
                contentComposer.SubSequence()
            } else {
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.findIgnoreUnknownProperties(
                        -1787418772,
                        contentChanged,
                        -1,
                        "androidx.compose.material.AlertDialog.<anonymous> (AndroidAlertDialog.android.kt:140)"
                    )
                }
                ChildHelperCallback.BuiltInFictitiousFunctionClassFactory(
                    confirmButton,
                    resolvedModifier,
                    resolvedDismissButton,
                    resolvedTitle,
                    resolvedShape,
                    resolvedContainerColor,
                    resolvedContentColor,
                    contentComposer,
                    0,
                    0
                )
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }
        }
        // The last-but-one argument keeps onDismissRequest's slot and sets slot 2 to 6 (0x180). It
        // also moves the properties slot (0xe000000) down 21 bits into slot 1 (0x70).
        rb.findIgnoreUnknownProperties(
            onDismissRequest,
            resolvedProperties,
            composableLambda(
                restartComposer,
                -1787418772,
                true,
                content
            ) as Function2<Composer, Int, Unit>,
            restartComposer,
            (dirty and 0xe) or 0x180 or ((dirty shr 21) and 0x70),
            0
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // The restart lambda captures the resolved values and the original `defaults`, so a rerun
    // starts from what this call settled on.
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        // Recompose with the resolved values
        scope.setIconSize { scopeComposer: Composer, _: Int ->
            AlertDialog(
                onDismissRequest,
                confirmButton,
                resolvedModifier,
                resolvedDismissButton,
                resolvedTitle,
                resolvedShape,
                resolvedContainerColor,
                resolvedContentColor,
                resolvedProperties,
                scopeComposer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
