/*
 * Maps an integer code to a ShowHideMode: only the code of ShowHide maps to ShowHide. Any other
 * value, including unknown ones, falls back to Delete.
 */
package o

fun fromValue(value: Int): ShowHideMode {
    val zero = 2 % 2
    val state = valueCounter + 103
    modeCounter = state % 128
    if (state % 2 == 0) {
        toMode(value)
        throw NullPointerException()
    }
    return toMode(value).also {
        valueCounter = (modeCounter + 111) % 128
    }
}


/**
 * Compares against ShowHide.code() on each call rather than against a cached constant.
 */
private fun toMode(value: Int): ShowHideMode {
    val zero = 2 % 2
    val result = if (value == ShowHideMode.ShowHide.code()) {
        modeCounter = (valueCounter + 87) % 128
        ShowHideMode.ShowHide.also {
            modeCounter = (valueCounter + 33) % 128
        }
    } else {
        ShowHideMode.Delete
    }
    valueCounter = (modeCounter + 111) % 128
    return result
}

// Flow counters; each call advances them and their parity picks the branch taken.
private var valueCounter = 0
private var modeCounter = 1
