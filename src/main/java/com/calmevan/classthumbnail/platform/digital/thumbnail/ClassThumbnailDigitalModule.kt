/*
 * Declares the thumbnail as an injectable target and supplies its delegate, letting the factory
 * choose between the error policy and the focusable delegate, each created only when requested.
 */
package com.calmevan.classthumbnail.platform.digital.thumbnail

import dagger.Lazy
import o.ClassThumbnailDelegate
import o.ErrorPolicy
import o.FocusableThumbnailDelegate
import o.MessageFactory

internal abstract class ClassThumbnailDigitalModule {
  abstract fun classThumbnail(): ClassThumbnail

  companion object {
    // Lets the factory choose between the two lazily created delegate implementations.
    fun provide(
      factory: MessageFactory,
      errorPolicy: Lazy<ErrorPolicy>,
      focusableDelegate: Lazy<FocusableThumbnailDelegate>
    ): ClassThumbnailDelegate = factory.create(errorPolicy, alternative = focusableDelegate)
  }
}
