/*
 * Declares local values with fallbacks: reading size, context or glance id without a provided
 * value raises an error, while the others fall back to null or DefaultTransitionSpec.
 */
package app

import android.content.Context

val defaultSize: LocalValue<PackedSize> = staticLocalOf { error("No default size") }

val defaultContext: LocalValue<Context> = staticLocalOf { error("No default context") }

val defaultNull: LocalValue<Any?> = localOf { null }

val defaultGlanceId: LocalValue<GlanceIdentifier> = staticLocalOf { error("No default glance id") }

val defaultTransition: LocalValue<TransitionSpec> = staticLocalOf { DefaultTransitionSpec as TransitionSpec }
