package app

import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail

/**
 * Injects dependencies into a [HomescreenScheduledClassesThumbnail].
 */
class HomescreenScheduledClassesThumbnailInjector : Injector<HomescreenScheduledClassesThumbnail> {

  companion object {
    /**
     * Sets the delegate of the given thumbnail.
     */
    @JvmStatic
    fun injectDelegate(view: HomescreenScheduledClassesThumbnail, callback: ScheduledClassesThumbnailDelegate) {
      view.delegate = callback
    }
  }
}
