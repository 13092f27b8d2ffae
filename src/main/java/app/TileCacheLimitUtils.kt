/*
 * Reports whether a tile cache limit equals TileCacheLimit.Default.
 */
package app

fun TileCacheLimit.isDefaultTileCacheLimit(): Boolean = this == TileCacheLimit.Default
