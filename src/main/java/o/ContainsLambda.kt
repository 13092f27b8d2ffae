/*
 * Returns true only when not paused and the key is in the visible set.
 */
package o

internal class ContainsLambda {
    suspend operator fun invoke(key: HeartRateZonesModel.Key?, paused: Boolean): Boolean {
        return !paused && HeartRateZonesModel.visibleSet().contains(key)
    }
}
