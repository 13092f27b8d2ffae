/*
 * Maps a preload info to the class details it already holds, so it can be passed around as a plain
 * function value.
 */
package o

import com.calmevan.preload.dto.PreloadInfo
import com.raltabex.dto.ClassDetails

/**
 * Extracts the [ClassDetails] from a given [PreloadInfo].
 */
internal object ClassDetailsExtractor : (PreloadInfo) -> ClassDetails {

    /**
     * Delegates to extract, so calling the object as a function gives the same result.
     */
    override fun invoke(info: PreloadInfo): ClassDetails = extract(info)

    fun extract(info: PreloadInfo): ClassDetails {
        return info.classDetails
    }
}
