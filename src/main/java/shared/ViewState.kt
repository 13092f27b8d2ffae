package shared

/** A screen's content while it loads: loading, loaded with [Loaded.content], or failed. */
sealed class ViewState<out T> {

    object Loading : ViewState<Nothing>()

    data class Loaded<out T>(val content: T) : ViewState<T>() {
        val viewState: T get() = content
        val data: T get() = content
        val state: T get() = content
    }

    data class Error(val throwable: Throwable) : ViewState<Nothing>() {
        val error: Throwable get() = throwable
    }

    companion object {
        /** [Loading] under the name some view models start from (read at each use: see common.ViewState). */
        val ClassDetailsStateLoaded: ViewState<Nothing> get() = Loading
    }
}
