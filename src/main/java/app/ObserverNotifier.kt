/*
 * Builds one StateEvent per notification and hands that same instance to every registered observer
 * in iteration order; the three methods differ only in which event variant they construct.
 */
package app

/** Posts state events to the registered observers; events are only built while someone listens. */
class ObserverNotifier : StateObservable() {
    fun notifyFromString(state: String) {
        if (observers.isEmpty()) return

        val result = StateEvent.Text(state)
        observers.forEach { it.onStateChange(result) }
    }

    fun notifyFromPosition(position: StateConfig, state: String, numViews: Int) {
        if (observers.isEmpty()) return

        // Flattens the position's key, enabled flag, version, build id, stage and policy into the
        // event, alongside the caller's state text and view count.
        val result = StateEvent.Config(
            position.key(),
            position.options().isEnabled(),
            position.version(),
            position.buildId(),
            position.stage(),
            state,
            numViews,
            position.policy()
        )
        observers.forEach { it.onStateChange(result) }
    }

    fun notifyEmpty() {
        if (observers.isEmpty()) return

        val result = StateEvent.Empty
        observers.forEach { it.onStateChange(result) }
    }
}
