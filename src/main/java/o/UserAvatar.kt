/*
 * Draws a user avatar from an image URL inside a composer restart group. It skips drawing when
 * neither argument changed and the composer allows skipping. Otherwise it sizes the modifier to
 * the theme's avatar size, clips it to a circle and loads the remote image with a localized
 * description.
 */
package o

import com.calmevan.imagesupportfoundation.Radius

fun UserAvatar(
    imageUrl: String,
    modifier: ElementModifier,
    composer: UiComposer,
    changedFlags: Int,
    defaultFlags: Int
) {
    val restartComposer = composer.startRestartGroup(-1635804494)
    var flags: Int
    // Bits in mask 14 describe imageUrl: 6 when defaultFlags bit 0 is set, otherwise 4 if the
    // composer reports a change, or 2 if not.
    flags = if (defaultFlags and 1 != 0) {
        changedFlags or 6
    } else if (changedFlags and 14 == 0) {
        changedFlags or if (restartComposer.changed(imageUrl)) 4 else 2
    } else {
        changedFlags
    }
    val modifierDefaulted: Int = defaultFlags and 2
    var resolvedModifier: ElementModifier = modifier
    if (modifierDefaulted != 0) {
        flags = flags or 48
    } else if (changedFlags and 112 == 0) {
        // Mask 112 holds the same for modifier: 48, 32 or 16. Unchanged imageUrl (2) plus
        // unchanged modifier (16) gives 18, which allows skipping; a changed imageUrl gives 20,
        // masked by 91 to 16, forcing a redraw.
        flags = flags or if (restartComposer.changed(modifier)) 32 else 16
    }
    // Skip rendering when nothing changed and the composer allows skipping
    if (flags and 91 != 18 || !restartComposer.isSkipping()) {
        if (modifierDefaulted != 0) {
            // On a skipped pass the passed modifier is kept for the restart lambda.
            resolvedModifier = ElementModifier.Companion
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -1635804494, flags, -1,
                "com.calmevan.compose.components.UserAvatar (UserAvatar.kt:13)"
            )
        }
        val clippedModifier: ElementModifier =
            ClipModifiers.clip(
                SizeModifiers.size(
                    resolvedModifier,
                    AppTheme.dimensions(
                        restartComposer, AppTheme.stableFlags
                    ).avatarSize()
                ),
                ClipShapes.circle()
            )
        val radius: Radius =
            Radius.MaxRadius
        // Only imageUrl's change bits (flags and 14) are forwarded.
        remoteImageInternal(
            imageUrl,
            TextResources.getString(
                R.string.user_avatar_description,
                restartComposer,
                0
            ),
            clippedModifier,
            null,
            null,
            radius,
            null,
            null,
            restartComposer,
            flags and 14 or 262144,
            216
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // No restart is registered when endRestartGroup returns null.
    val restartScope: RestartScope = restartComposer.endRestartGroup() ?: return
    val restartFlags: Int = changedFlags or 1
    restartScope.updateScope { nextComposer: UiComposer, _: Int ->
        UserAvatar(
            imageUrl,
            resolvedModifier,
            nextComposer,
            ChangedFlags.update(restartFlags),
            defaultFlags
        )
    }
}
