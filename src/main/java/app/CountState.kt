package app

/** What a count shows: nothing, a load on its way, a positive count held back by its limit, or the count. */
sealed class CountState {
    object None : CountState()

    object Loading : CountState()

    object Blocked : CountState()

    data class Available(val count: Int) : CountState()
}
