/*
 * Draws a circular, cropped avatar from an image URL inside a restartable composition group. Bits
 * in changed and defaults record whether each argument is new, and the body is skipped when both
 * are unchanged. Otherwise it reads the local Context, builds a crossfading image request and
 * sizes the image with the theme's avatar dimension. When the group ends, it registers a lambda
 * that runs the function again with the same arguments.
 */
package app

import android.content.Context

fun UserAvatar(imageUrl: String, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
    var dirty = changed
    val restartComposer = composer.startRestartGroup(-1635804494)
    ComposeTrace.sourceInformation(restartComposer, "C(UserAvatar)P(1)")
    // Work out which inputs changed since the last composition.
    if ((defaults and 1) != 0) {
        // When bit 0 of defaults is set, the imageUrl slot is given 6 without comparing the value.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // The imageUrl slot (mask 0xe) gets 4 if the value changed and 2 if it did not.
        dirty = (if (restartComposer.changed(imageUrl)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier sets both slot bits (0x30), so it is not compared.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // The modifier slot (mask 0x70) gets 32 if it changed and 16 if it did not.
        dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
    }
    // Nothing changed: keep the previous output.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = UiModifier
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1635804494, changed, -1, "com.calmevan.compose.components.UserAvatar (UserAvatar.kt:15)")
        }
        val localContext = AndroidLocals.localContext()
        ComposeTrace.sourceInformationMarkerStart(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val current = restartComposer.consume(localContext)
        ComposeTrace.sourceInformationMarkerEnd(restartComposer)
        // The consumed composition local is cast to Context so it can build the image request.
        val context = current as Context
        val request = ImageLoadRequest.Builder(context).data(imageUrl).crossfade(true).build()
        val avatarModifier = ClipModifiers.clip(
            SizeModifiers.size(
                resolvedModifier,
                AppTheme.dimensions(restartComposer, AppTheme.DEFAULT_FLAGS).avatarSize
            ),
            Shapes.circle()
        )
        val scale = ImageScale.crop()
        RemoteImages.image(
            request,
            StringResources.stringResource(R.string.user_avatar_description, restartComposer, 0),
            avatarModifier,
            null,
            null,
            null,
            scale,
            0.0f,
            null,
            0,
            restartComposer,
            1572872,
            952
        )
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The resolved modifier is captured so a rerun passes the one that was actually used;
        // changed or 1 sets bit 0 before the flags are updated.
        val capturedModifier = resolvedModifier
        // Re-run this function with the same arguments when it has to recompose.
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            UserAvatar(imageUrl, capturedModifier, nextComposer, RecomposeFlags.updateChangedFlags(changed or 1), defaults)
        }
    }
}
