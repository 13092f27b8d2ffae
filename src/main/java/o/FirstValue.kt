/*
 * Returns the amount of the first entry keyed by key.id, throwing if none matches.
 */
package o

suspend fun firstValue(batch: Batch, key: Key): Int =
    batch.entries().first { it.key == key.id }.amount
