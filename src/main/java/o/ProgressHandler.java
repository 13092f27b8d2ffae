package o;

/**
 * The type ProgressUpdateSingleton.INSTANCE is handed out as; it declares no members.
 */
interface ProgressHandler {
}
