package app

/**
 * Hands [values] to the value store, then calls [ValueStore.finish] on it.
 */
internal suspend fun FormController.saveValues(values: Map<String, Any>) {
    valueStore.save(values)
    // Finish runs only after save returns, never before or alongside it.
    valueStore.finish()
}
