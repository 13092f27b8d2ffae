package app

import androidx.compose.runtime.Immutable

/** A list that never changes once made, which Compose may treat as stable. */
@Immutable
class StableList<T>(private val items: List<T>) : List<T> by items

/** A copy of this list that Compose may treat as stable. */
fun <T> List<T>.toStableList(): StableList<T> = StableList(toList())
