package shared

/** A screen's content while it loads: loading, loaded with [Loaded.content], or failed. */
sealed class ViewState<out T> {

    object Loading : ViewState<Nothing>()

    data class Loaded<out T>(val content: T) : ViewState<T>()

    data class Error(val throwable: Throwable) : ViewState<Nothing>()
}
