/*
 * Pairs a workout id with its bookmarked flag, built either directly or from the id and
 * isBookmarked of a full or summary workout object.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

data class CircuitsWorkoutBookmark(
    val id: String,
    val bookmarked: Boolean
) {
    constructor(data: CircuitsWorkoutFullData) : this(data.id, data.isBookmarked)

    constructor(data: CircuitsWorkoutSummaryData) : this(data.id, data.isBookmarked)

    override fun toString(): String = "UnsafeAllocator(setIconSize=" + id + ", accessgetALLcp=" + bookmarked + ")"
}
