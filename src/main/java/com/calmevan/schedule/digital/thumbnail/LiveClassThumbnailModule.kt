/*
 * Supplies the ThumbnailDelegate by passing the details and focus implementations to
 * ThumbnailFactory as dagger Lazy wrappers, so neither is created until get() is called on it.
 */
package com.calmevan.schedule.digital.thumbnail

import dagger.Lazy
import dagger.Module
import dagger.Provides
import common.DetailsThumbnail
import common.FocusThumbnail
import common.ThumbnailDelegate
import common.ThumbnailFactory

@Module
abstract class LiveClassThumbnailModule {
    companion object {
        @Provides
        fun createThumbnailDelegate(
            factory: ThumbnailFactory,
            detailsThumbnail: Lazy<DetailsThumbnail>,
            focusThumbnail: Lazy<FocusThumbnail>
        ): ThumbnailDelegate =
            factory.createDelegate(
                detailsThumbnail = detailsThumbnail,
                focusThumbnail = focusThumbnail
            )
    }
}
