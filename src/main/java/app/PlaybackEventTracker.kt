/*
 * Reports class preview analytics: each public method reads the current class details, wraps the
 * ride in event properties and hands one typed event to the tracker. The preview trigger attached
 * to every event is decided once, when the tracker is built, from the stored preview mode
 * preference. When no class details are available, a call sends nothing to the tracker.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import java.lang.reflect.InvocationTargetException

/**
 *  Tracks analytics events for class previews
 */
class PlaybackEventTracker @InjectConstructor constructor(
    private val tracker: AnalyticsTracker,
    private val classDetailsProvider: ClassDetailsProvider,
    preferences: PreferenceStore
) {
    companion object {
        private var primaryCounter : Int = 1
        private var secondaryCounter : Int = 0
    }

    /**
     * Without the presence key the mode counts as DISABLED, and the stored value is read only when
     * that key exists. Because this is a val, a later change to the preference does not affect an
     * existing tracker.
     */
    private val adapter = (if (preferences.contains(PreviewSettings.previewModePresenceKey())) {
        PreviewPlayMode.fromValue(preferences.getValue(PreviewSettings.previewModeKey()))
    } else {
        val step = secondaryCounter + 101
        primaryCounter = step % 128
        PreviewPlayMode.DISABLED
    }).let {
        // Only AUTOPLAY maps to the AUTOPLAY trigger, while DISABLED and any other mode are
        // reported as PRESS_PLAY.
        if (it == PreviewPlayMode.AUTOPLAY) {
            val step = secondaryCounter + 109
            primaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            PreviewTrigger.AUTOPLAY
        } else {
            PreviewTrigger.PRESS_PLAY
        }
    }

    fun trackStart() {
        val step = secondaryCounter + 23
        primaryCounter = step % 128
        if (step % 2 == 0) {
            classDetailsProvider.getClassDetails()
            throw NullPointerException()
        }
        // Sends the preview-started event tagged with the class details screen as its navigation
        // source.
        classDetailsProvider.getClassDetails()?.let {
            RideEventProperties(it.ride).let {
                tracker.trackEvent(PreviewStartedEvent(it, NavigationSource.ClassDetails, adapter))
            }
        }
        val nextStep = primaryCounter + 45
        secondaryCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw ArithmeticException()
        }
    }

    fun trackExpanded() {
        classDetailsProvider.getClassDetails()?.let {
            RideEventProperties(it.ride).let {
                // The expanded flag is always true here because this method records the expansion
                // itself.
                tracker.trackEvent(PreviewExpandedEvent(it, true, NavigationSource.ClassDetails, adapter))
                val step = primaryCounter + 95
                secondaryCounter = step % 128
            }
        }
        val step = primaryCounter + 71
        secondaryCounter = step % 128
    }

    // Tracks the progress of an expanded preview
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun trackPreDispatch(first: Long, second: Long) {
        val step = secondaryCounter + 59
        primaryCounter = step % 128
        if (step % 2 == 0) {
            classDetailsProvider.getClassDetails()
            throw NullPointerException()
        }
        classDetailsProvider.getClassDetails()?.let {
            RideEventProperties(it.ride).let {
                // Progress events are always marked as expanded, and the two values are passed on
                // unchanged together with the class details source and the trigger.
                tracker.trackEvent(PreviewProgressEvent(it, true, first, second, NavigationSource.ClassDetails, adapter))
                val nextStep = primaryCounter + 77
                secondaryCounter = nextStep % 128
            }
        }
    }

    // Tracks a paused preview with its completion and whether it was expanded
    fun trackProgress(first : Long, second : Long, previewExpanded : Boolean) {
        val step = secondaryCounter + 77
        primaryCounter = step % 128
        if (step % 2 == 0) {
            classDetailsProvider.getClassDetails()
            throw NullPointerException()
        }
        classDetailsProvider.getClassDetails()?.let {
            RideEventProperties(it.ride).let {
                // Unlike progress, the expanded flag comes from the caller, so a pause can be
                // recorded for a collapsed preview as well as an expanded one.
                tracker.trackEvent(PausedPreviewEvent(it, previewExpanded, first, second, NavigationSource.ClassDetails, adapter))
                val nextStep = primaryCounter + 43
                secondaryCounter = nextStep % 128
            }
        }
    }

    fun trackController(){
        val step = secondaryCounter + 91
        primaryCounter = step % 128
        if (step % 2 == 0) {
            classDetailsProvider.getClassDetails()
            throw NullPointerException()
        }
        classDetailsProvider.getClassDetails()?.let {
            RideEventProperties(it.ride).let {
                // Records a controller event that carries only the ride properties, the class
                // details source and the trigger.
                tracker.trackEvent(PreviewControllerEvent(it, NavigationSource.ClassDetails, adapter))
            }
        }
        val nextStep = primaryCounter + 61
        secondaryCounter = nextStep % 128
    }
}
