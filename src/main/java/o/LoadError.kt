package o

/** Why a load failed; Failed carries the throwable that ended it. */
sealed class LoadError {
    data class Failed(val throwable: Throwable) : LoadError()
}
