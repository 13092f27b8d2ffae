package app

import o.KeyedItem

fun KeyedItem.hasKey(value: String?): Boolean {
    // The key is never null, so a null value never matches.
    return key == value
}
