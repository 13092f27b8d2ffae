/*
 * Holds a scroll position as an integer item index in offsetStore plus a float fraction in
 * animator, and derives a pixel offset using the item size from density. Layout results, explicit
 * requests and key lookups all move the index and keep the nearby range centered on it.
 * cachedValue keeps the current item's key so its index can be found again after the data changes.
 */
package o

import kotlin.math.abs
import kotlin.math.roundToInt

class ScaleController(
    queue: Int,
    value: Float,
    @JvmField val density: ItemSizeSource
) {

    private val offsetStore = intStateOf(queue)
    private val animator = floatStateOf(value)
    private var hasChanged = false
    private var cachedValue: Any? = null
    private val limits = NearbyRange(
        queue,
        30,
        100
    )
    val offset: Int
        get() = offsetStore.intValue

    val animatedValue: Float
        get() = animator.floatValue

    fun updateFromResult(liveData: MeasuredLayout) {
        cachedValue = liveData.currentItem?.key
        // Empty results are ignored until the first non-empty layout arrives, so the starting
        // index is not reset to 0.
        if (!hasChanged && liveData.visibleItems.isEmpty()) return
        hasChanged = true
        update(liveData.currentItem?.index ?: 0, liveData.offsetFraction)
    }

    fun requestPosition(superAdState: Int, velocity: Float) {
        update(superAdState, velocity)
        cachedValue = null
    }

    fun matchItemKey(liveData: KeyedItemProvider, rowColumn: Int) = liveData.findIndexByKey(cachedValue, rowColumn).also {
        if (rowColumn != it) {
            storeOffset(it)
            limits.moveTo(it)
        }
    }

    private fun update(superAdState: Int, velocity: Float) {
        storeOffset(superAdState)
        limits.moveTo(superAdState)
        // The abs check turns -0f into 0f.
        storeVelocity(if (abs(velocity) == 0f) 0f else velocity)
    }

    fun updateVelocity(velocity: Float) {
        storeVelocity(velocity)
    }

    /**
     * Offset 2, fraction 0.5 and item size 100 give 250.
     */
    fun absoluteOffset() = ((offset + animatedValue) * density.itemSize).roundToInt()

    fun applyDelta(rowColumn: Int) {
        // A zero item size gives no shift instead of a division by zero; 50 pixels over size 100
        // adds 0.5.
        val rowOffset = if (density.itemSize == 0) {
            0f
        } else {
            rowColumn.toFloat() / density.itemSize
        }
        storeVelocity(animatedValue + rowOffset)
    }

    private fun storeOffset(superAdState: Int) {
        offsetStore.intValue = superAdState
    }

    private fun storeVelocity(velocity: Float) {
        animator.floatValue = velocity
    }

    fun rangeLimits() = limits
}
