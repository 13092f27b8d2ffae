/*
 * Builds instructor images straight from the given URL with the maximum corner radius.
 */
package o

import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.schedule.core.common.InstructorImage

class InstructorImageLoader @Injected constructor(
    imageLoader: RemoteImageLoader,
    cachedImageLoader: CachedImageLoader,
) : BaseInstructorImageLoader(imageLoader, cachedImageLoader) {
    /**
     * Neither injected loader is called here, and the instructor name is ignored.
     */
    override suspend fun update(
        instructorName: String,
        instructorImageUrl: String
    ): InstructorImage = InstructorImage(
        instructorImageUrl,
        Radius.MaxRadius
    )
}
