package com.calmevan.dev.menu

/**
 * Triggers the fragment's action handler.
 */
internal class ConnectAction(private val fragment: DevMenuFragment) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        // The handler is fetched on every invoke rather than stored when this object is built.
        fragment.actionHandler().handle()
    }
}
