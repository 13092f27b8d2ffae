package app

/**
 * Starts a screen; ScreenStartAction.refresh() calls start(). The callers only call it.
 */
interface ScreenStarter {
    fun start()
}
