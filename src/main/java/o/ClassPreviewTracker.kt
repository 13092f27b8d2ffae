/*
 * Turns preview callbacks into analytics events for the class that the details provider currently
 * supplies. The preview source is fixed once, at construction, from package manager settings.
 * Every event carries that source, the ride and the ClassDetails navigation source. The closing
 * and progress events also carry the playback position and the maximum duration.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import shared.AnalyticsTracker as SimpleModule

class ClassPreviewTracker @Injected constructor(
    private val tracker: SimpleModule,
    private val detailsProvider: ClassDetailsProvider,
    packageManager: PackageControllerProvider
) {
    private val previewSource: PreviewSource

    /**
     * AUTOPLAY is chosen only when the enabled flag has an active package and its mode setting
     * maps to AUTOPLAY; any other case gives PRESS_PLAY. The value is held in a val, so later
     * changes to the settings are not picked up.
     */
    init {
        val playbackMode=if(packageManager.hasActivePackage(PreviewFeatures.enabledFlag())) PlaybackMode.from(packageManager.getActivePackage(PreviewFeatures.modeSetting()))
            else PlaybackMode.DISABLED
        previewSource = if(playbackMode===PlaybackMode.AUTOPLAY) PreviewSource.AUTOPLAY
        else PreviewSource.PRESS_PLAY
    }

    fun onPreviewOpened(){
        val classDetails=detailsProvider.details()
        // Without details there is no ride to attach, so no event is sent; every tracking method
        // below opens with the same guard.
        if(classDetails == null) return
        tracker.trackEvent(ExpandedPreviewEvent(RideExpObj(classDetails.ride), NavigationSource.ClassDetails, previewSource))
    }

    fun onPreviewCompleted(){
        val classDetails=detailsProvider.details()
        if(classDetails == null) return
        tracker.trackEvent(PreviewCompletedEvent(RideExpObj(classDetails.ride), true, NavigationSource.ClassDetails, previewSource))
    }

    fun onPreviewClosed(currentMs: Long, maxDuration: Long){
        val classDetails=detailsProvider.details()
        if(classDetails == null) return
        tracker.trackEvent(ClosedClassPreviewEvent(RideExpObj(classDetails.ride), true, currentMs, maxDuration, NavigationSource.ClassDetails, previewSource))
    }

    fun onPreviewProgress(currentMs: Long, maxDuration: Long, previewExpanded: Boolean){
        val classDetails=detailsProvider.details()
        if(classDetails == null) return
        tracker.trackEvent(PreviewProgressEvent(RideExpObj(classDetails.ride), previewExpanded, currentMs, maxDuration, NavigationSource.ClassDetails, previewSource))
    }

    fun onPreviewExpanded(){
        val classDetails=detailsProvider.details()
        if(classDetails == null) return
        tracker.trackEvent(ExpandedClassPreviewEvent(RideExpObj(classDetails.ride), NavigationSource.ClassDetails, previewSource))
    }
}
