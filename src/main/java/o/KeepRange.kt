package o

import com.raltabex.dto.ClassDetails

// Pairs a range with class details and passes the range on unchanged.
private suspend fun keepRange(
    metaData: RangeInfo,
    classDetails: ClassDetails
): RangeInfo {
    // classDetails is unused; the same range instance is returned.
    return metaData
}
