/*
 * Bundles a Source, an index and an offset into one value-equal record.
 */
package app

data class GlobalId(val source: Source, val index: Int, val offset: Int)
