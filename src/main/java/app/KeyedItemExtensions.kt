package app

fun KeyedItem.hasKey(value: String?): Boolean {
    // A null value matches only when key() is also null.
    return key() == value
}
