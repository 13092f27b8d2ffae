/*
 * Records a finished preload as a detailed item, with free storage and preload size shown as
 * formatted sizes and the retry count and duration shown raw.
 */
package o

import com.raltabex.dto.ClassDetails

class PreloadFinished(
    details: ClassDetails, preloadSize: Long, free: Long,
    order: DrawOrder, retries: Int, duration: Long,
) :
    DetailedItem(details, order) {
    init {
        putProperty("Storage Available", SizeFormat.format(free))
        putProperty("Preload Size", SizeFormat.format(preloadSize))
        putProperty("Number of Retries", retries)
        putProperty("Preload Duration", duration)
    }

    override fun getName() = "Finished Preload"
}
