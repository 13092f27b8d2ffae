/*
 * Null-guarded helpers that run a lambda only when every argument is non-null, plus an
 * index-aligned walk over two lists.
 */
package o

public fun <A, B, C, D> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> D): D? {
  return if (a != null && b != null && c != null) block(a, b, c) else null
}

/**
 * Returns null without calling block if either argument is null.
 */
public fun <A, B, C> safeLet(a: A?, b: B?, block: (A, B) -> C): C? {
  return if (a != null && b != null) block(a, b) else null
}

public fun <A, B> List<A>.zipForEachIndexed(otherList: List<B>, block: (index: Int, A, B) -> Unit) {
  // Lists of unequal size throw IllegalArgumentException before block runs, and two empty lists
  // never call it.
  require(this.size == otherList.size) { "Size of lists are not equal. Must have same size lists." }
  (0 until this.size).forEach {
   block(it, this[it], otherList[it])
  }
}
