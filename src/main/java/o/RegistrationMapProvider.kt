package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Provides a Map of CarouselImage to the controller's media items.
 */
internal class RegistrationMapProvider(private val controller: CarouselController) :
    Lambda<Map<CarouselImage, CarouselController.MediaItem>>(0),
    Function0<Map<CarouselImage, CarouselController.MediaItem>> {

        /**
         * Invokes the map provider.
         *
         * @return A Map of CarouselImage to the controller's media items.
         */
        override fun invoke(): Map<CarouselImage, CarouselController.MediaItem> = mapOf(

        CarouselImage.KENDALL_INSTRUCTOR_IMAGE to CarouselController.firstInstructorItem(controller),
        CarouselImage.RAD_INSTRUCTOR_IMAGE to CarouselController.secondInstructorItem(controller),
        CarouselImage.RALTABEX_X_VIDEO to CarouselController.videoItem(controller),
    )
}
