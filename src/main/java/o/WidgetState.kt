/*
 * Reads and updates stored state for a Glance widget, accepting only AppWidgetId and keying the
 * store by its app widget id; other id types throw IllegalArgumentException.
 */
package o

import android.content.Context

suspend fun <T> fetchState(
    context: Context,
    definition: StateDefinition<T>,
    id: GlanceId
): T {
    if (id !is AppWidgetId) throw IllegalArgumentException("The glance ID is not the one of an App Widget")
    return WidgetStateStore.read(
        context,
        definition,
        WidgetStateKeys.keyOf(id.appWidgetId())
    )
}

suspend fun <T> updateState(
    context: Context,
    definition: StateDefinition<T>,
    id: GlanceId,
    block: suspend (old: T) -> T
): T {
    if (id !is AppWidgetId) throw IllegalArgumentException("The glance ID is not the one of an App Widget")
    return WidgetStateStore.update(
        context,
        definition,
        WidgetStateKeys.keyOf(id.appWidgetId()),
        block
    )
}

@Suppress("NAME_SHADOWING")
suspend fun updateStateWith(
    context: Context,
    id: GlanceId,
    block: suspend (current: MutableWidgetPreferences) -> Unit
) {
    // Converts the stored preferences to a mutable copy, lets block change it in place, and stores
    // that same copy as the new value.
    updateState(
        context,
        PreferencesDefinition,
        id,
        block = {
            it.toMutable().also { block(it) }
        }
    )
}

/**
 * Errors when the provider defines no state or a non-StateDefinition; T itself is unchecked
 * because of erasure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> GlanceWidget.loadState(
    context: Context,
    id: GlanceId
): T = fetchState(
    context,
    stateDefinition()?.let { it as? StateDefinition<T> }
        ?: error("No state defined in this provider"),
    id
)
