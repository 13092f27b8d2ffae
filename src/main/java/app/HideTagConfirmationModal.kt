/*
 * Shows a confirmation modal for hiding a tag. HideTagConfirmationModal turns the view model's
 * mode flow into state, puts HideTagConfirmationModalContent inside ModalLayout, and sends confirm
 * to viewModel.confirm() and cancel through HideTagViewModel.dispatch.
 * HideTagConfirmationModalContent picks spacing from the current theme, loads the title and
 * description strings, derives a loading flag from the mode and hands everything to
 * ConfirmationModal. Both functions use the Compose changed/defaults bit masks, with three bits
 * per parameter. When OverwritingInputMerger() returns non-null, each gives it a lambda that calls
 * the function again with the same arguments and changed or 1.
 */
package app

import o.BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
import o.KotshiUserCaptionLocaleJsonAdapter
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.getIndices_rL5Bavgannotations
import o.getInternalSourceIdextension_style_release
import o.getRssi
import androidx.compose.runtime.internal.composableLambda
import o.isMultiFieldValueClass
import o.renameToTargetAndTrim
import o.setClassComplete
import o.setQueryHint
import o.validateCustomAction
import androidx.compose.runtime.Composer

fun HideTagConfirmationModal(
    viewModel: HideTagViewModel,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.ProtoBufTypeBuilder(-595296615)
    // Bit 2 of the defaults mask means the caller left the modifier out.
    val resolvedModifier = if ((defaults and 2) != 0) validateCustomAction.ProtoBufTypeBuilder_3 else modifier
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(-595296615, changed, -1, "com.example.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModal (HideTagConfirmationModal.kt:22)")
    }
    // The state is read through modeValue inside the content lambda rather than here, so the mode
    // passed to the content is whatever the state holds when that lambda runs.
    val modeState = KotshiUserCaptionLocaleJsonAdapter.setIconSize(viewModel.modeFlow(), null, null, restartComposer, 56, 2)
    val content: (getRssi, Composer, Int) -> Unit = { _, contentComposer, contentChanged ->
        if ((contentChanged and 0x51) == 16 && contentComposer.LocationPuck3DCreator()) {
            contentComposer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(2040770645, contentChanged, -1, "com.example.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModal.<anonymous> (HideTagConfirmationModal.kt:25)")
            }
            HideTagConfirmationModalContent(
                modeValue(modeState),
                { viewModel.confirm() },
                { HideTagViewModel.dispatch(arrayOf<Any?>(viewModel), 1513962718, -1513962717, System.identityHashCode(viewModel)) },
                null,
                contentComposer,
                HideTagMode.stability,
                8,
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
    ModalLayoutKt.ModalLayout(
        resolvedModifier,
        composableLambda(restartComposer, 2040770645, true, content),
        restartComposer,
        ((changed shr 3) and 0xe) or 0x30,
        0,
    )
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    restartComposer.OverwritingInputMerger()?.setIconSize { nextComposer: Composer, _: Int ->
        HideTagConfirmationModal(viewModel, resolvedModifier, nextComposer, updateChangedFlags(changed or 1), defaults)
    }
}

fun HideTagConfirmationModalContent(
    mode: HideTagMode?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.ProtoBufTypeBuilder(-1808235421)
    // Each parameter owns three bits of the changed mask; unknown ones are compared here.
    var dirty = changed
    // When a parameter is defaulted its slot is filled with both bits; when the caller left its
    // bits at zero, the composer compares the value and sets 4 for different or 2 for same,
    // shifted per slot (16/32, 128/256, 1024/2048).
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.ProtoBufTypeBuilder(mode)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(onConfirm)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(onCancel)) 256 else 128)
    }
    // Kept in a variable because the same bit decides later, only on the non-skip path, whether
    // the modifier is swapped for the default.
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(modifier)) 2048 else 1024)
    }
    var resolvedModifier = modifier
    // Skip when no parameter changed and the composer allows skipping.
    if ((dirty and 0x16db) == 1170 && restartComposer.LocationPuck3DCreator()) {
        restartComposer.SubSequence()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = validateCustomAction.ProtoBufTypeBuilder_3
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(-1808235421, dirty, -1, "com.example.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalContent (HideTagConfirmationModal.kt:39)")
        }
        // Dark theme uses largeSpacing on both axes; light theme takes vertical spacing from
        // ThemeTokens.dispatch, cast to Float, and horizontal spacing from mediumSpacing.
        val isDarkTheme = ThemeMode.INSTANCE.current(restartComposer, ThemeMode.stability).isDark()
        val verticalSpacing: Float
        if (isDarkTheme) {
            // Each branch passes its own integer to findIgnoreUnknownProperties, and
            // ChannelKtcollect1() is called after either branch, so both paths are bracketed the
            // same way.
            restartComposer.findIgnoreUnknownProperties(497537505)
            verticalSpacing = AppTheme.INSTANCE.tokens(restartComposer, AppTheme.stability).largeSpacing()
        } else {
            restartComposer.findIgnoreUnknownProperties(497537537)
            val tokens = AppTheme.INSTANCE.tokens(restartComposer, AppTheme.stability)
            verticalSpacing = ThemeTokens.dispatch(arrayOf<Any?>(tokens), 856752498, -856752495, System.identityHashCode(tokens)) as Float
        }
        restartComposer.ChannelKtcollect1()
        val horizontalSpacing: Float
        if (isDarkTheme) {
            restartComposer.findIgnoreUnknownProperties(497537616)
            horizontalSpacing = AppTheme.INSTANCE.tokens(restartComposer, AppTheme.stability).largeSpacing()
        } else {
            restartComposer.findIgnoreUnknownProperties(497537648)
            horizontalSpacing = AppTheme.INSTANCE.tokens(restartComposer, AppTheme.stability).mediumSpacing()
        }
        restartComposer.ChannelKtcollect1()
        val title = renameToTargetAndTrim.accessgetALLcp(R.string.hide_tag_modal_title, restartComposer, 0)
        val description = renameToTargetAndTrim.accessgetALLcp(R.string.hide_tag_modal_desc, restartComposer, 0)
        // Only the Loading singleton counts as loading; a null or any other mode leaves the button
        // enabled state to ConfirmationModal with false.
        val isLoading = mode == HideTagMode.Loading.INSTANCE
        val buttonText = R.string.hide_button_text
        // resolvedModifier is wrapped with the theme's backgroundColor, then the modal shape, then
        // horizontalSpacing and verticalSpacing.
        val contentModifier = getIndices_rL5Bavgannotations.setIconSize(
            isMultiFieldValueClass.findIgnoreUnknownProperties(
                setQueryHint.findIgnoreUnknownProperties(
                    resolvedModifier,
                    getInternalSourceIdextension_style_release.ProtoBufTypeBuilder(AppTheme.INSTANCE.tokens(restartComposer, AppTheme.stability).backgroundColor()) as BufferedChannelonUndeliveredElementReceiveCancellationConstructor111,
                ),
                AppTheme.INSTANCE.shapes(restartComposer, AppTheme.stability).modal().value(),
                null,
                2,
                null,
            ),
            horizontalSpacing,
            verticalSpacing,
        )
        // Shifting by 15 moves onConfirm's bits (4 to 6) to 19 to 21 and onCancel's bits (7 to 9)
        // to 22 to 24, which are ConfirmationModal's seventh and eighth slots. Example: onConfirm
        // same, 16 shl 15 = 0x80000, stays inside 0x380000.
        val shiftedDirty = dirty shl 15
        ConfirmationModalKt.ConfirmationModal(
            title,
            description,
            verticalSpacing,
            buttonText,
            contentModifier,
            isLoading,
            onConfirm,
            onCancel,
            restartComposer,
            (0x380000 and shiftedDirty) or (shiftedDirty and 0x1c00000),
            0,
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    restartComposer.OverwritingInputMerger()?.setIconSize { nextComposer: Composer, _: Int ->
        HideTagConfirmationModalContent(mode, onConfirm, onCancel, resolvedModifier, nextComposer, updateChangedFlags(changed or 1), defaults)
    }
}

/**
 * Returns the state's current value through BuiltInFictitiousFunctionClassFactory(); the result is
 * nullable, and the content treats null like any non-loading mode.
 */
private fun modeValue(state: setClassComplete<out HideTagMode>): HideTagMode? {
    return state.BuiltInFictitiousFunctionClassFactory()
}
