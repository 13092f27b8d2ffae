package o

import android.content.Context

/**
 * Returns the value of the state that [stateDefinition] holds for the App Widget with the given [id].
 *
 * @throws IllegalArgumentException If [id] is not an [AppWidgetRef].
 */
suspend fun <T> getAppWidgetState(
    context: Context,
    stateDefinition: StateDefinition<T>,
    id: WidgetId
): T =
    if (id is AppWidgetRef) {
        // The App Widget id becomes the storage key, so each widget instance keeps its own state.
        StateUpdater.getState(context, stateDefinition, AppWidgetKeys.keyOf(id.appWidgetId))
    } else {
        // Any other kind of id is rejected before storage is touched.
        throw IllegalArgumentException("The glance ID is not the one of an App Widget")
    }

/**
 * Updates the state that [stateDefinition] holds for the App Widget with the given [id] using
 * [updateState].
 *
 * @throws IllegalArgumentException If [id] is not an [AppWidgetRef].
 */
suspend fun <T> updateAppWidgetState(
    context: Context,
    stateDefinition: StateDefinition<T>,
    id: WidgetId,
    updateState: suspend T.() -> T
) =
    if (id is AppWidgetRef) {
        // Keyed by the same App Widget id as the read above, so updates land on the state it
        // returns.
        StateUpdater.updateState(
            context,
            stateDefinition,
            AppWidgetKeys.keyOf(id.appWidgetId),
            updateState
        )
    } else {
        throw IllegalArgumentException("The glance ID is not the one of an App Widget")
    }

/**
 * Updates the [DefaultStateDefinition] state of the App Widget with the given [id] by applying
 * [updateState] to an editable copy of it.
 */
suspend fun updateAppWidgetState(
    context: Context,
    id: WidgetId,
    updateState: suspend EditablePreferences.() -> Unit
) {
    // The state is edited through a copy; the copy returned by this lambda becomes the new state.
    updateAppWidgetState(context, DefaultStateDefinition, id) {
        val editable = toEditable()
        // Changes made here survive only because the edited copy is returned on the next line.
        editable.updateState()
        editable
    }
}

/**
 * Fetches the state that this [StateProvider]'s state definition holds for the App Widget with the
 * given [id].
 *
 * @throws IllegalStateException If this provider defines no state.
 * @throws IllegalArgumentException If [id] is not an [AppWidgetRef].
 */
suspend fun <T> StateProvider.fetchState(
    context: Context,
    id: WidgetId
): T = getAppWidgetState(context, getStateDefinition() ?: error("No state defined in this provider"), id) as T
