package o

import androidx.compose.runtime.Composer

/*
 * The Composer members that the decompiled composables and their lambdas call under renamed
 * names (the Composer itself is o.getInterpolator / o.UiComposer).
 */

/** Composer.skipping: true when the composer may skip this group because nothing changed. */
fun Composer.LocationPuck3DCreator(): Boolean = skipping

/** Composer.skipToGroupEnd. */
fun Composer.SubSequence() = skipToGroupEnd()

/** Composer.changed(value): true when the argument differs from the one remembered last time. */
fun Composer.setIconSize(value: Any?): Boolean = changed(value)
