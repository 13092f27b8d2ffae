package o

/**
 * A screen on the content moderation stack. Loading stands on top while a request runs and is
 * swapped back for the screen shown before it when the request fails (ChildSyncAction).
 */
sealed interface ModerationScreen {
    object Loading : ModerationScreen
}
