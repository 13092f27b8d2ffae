/*
 * Builds each instructor image straight from the key path with maximum corner radius; the image id
 * is not used.
 */
package app

import com.calmevan.schedule.core.common.InstructorImage
import com.raltabex.imagesupport.Radius

class InstructorImageFetcher @Injectable constructor(
    typeface: FontProvider,
    imagesConfig: ImageSettings
) : ImageFetcherBase(typeface, imagesConfig) {

    override suspend fun load(imageId: String, keyPath: String): InstructorImage = InstructorImage(keyPath, Radius.MaxRadius)
}
