package o

import androidx.compose.runtime.Composer

/*
 * The Composer members that the decompiled composables and their lambdas call under renamed
 * names (the Composer itself is o.UiComposer). Other receivers use the same
 * renamed names for unrelated members (a JsonReader, a player, MotionLayout): those are not these.
 */

/** Composer.skipping: true when the composer may skip this group because nothing changed. */
fun Composer.LocationPuck3DCreator(): Boolean = skipping

/** Composer.skipToGroupEnd. */
fun Composer.SubSequence() = skipToGroupEnd()

/** Composer.changed(Boolean): true when the flag differs from the one remembered last time. */
fun Composer.setIconSize(value: Boolean): Boolean = changed(value)

/**
 * Composer.changedInstance: true when the argument (a lambda or other instance passed to a
 * composable) is not the very instance remembered last time.
 */
fun Composer.setIconSize(value: Any?): Boolean = changedInstance(value)

/** Composer.rememberedValue: the value remembered at this slot, or Composer.Empty the first time. */
fun Composer.ClassifierNamePolicySHORT(): Any? = rememberedValue()

/** Composer.endReplaceableGroup: closes the group opened with the matching key. */
fun Composer.ChannelKtcollect1() = endReplaceableGroup()
