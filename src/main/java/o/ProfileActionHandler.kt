package o

/**
 * A profile action with one no-argument entry point; RenderTargetReference binds it as a
 * () -> Unit callback.
 */
interface ProfileActionHandler {
    fun BuiltInFictitiousFunctionClassFactory()
}
