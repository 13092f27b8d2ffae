/*
 * Builds JankStatsTracker objects for injection: get() calls provideTracker(), which reads both
 * providers and hands the values to createTracker(). create() builds the factory itself, and
 * createTracker() can also be called directly without one.
 */
package o

import com.calmevan.jankstats.core.JankStatsTracker

import javax.inject.Provider
import dagger.internal.Factory

class JankStatsTrackerFactory(
    private val windowBinder: Provider<WindowBinder>,
    private val hashtagProvider: Provider<getHashtag>
) : Factory<Any> {

    override fun get(): JankStatsTracker {
        return provideTracker()
    }

    /**
     * Each call queries both providers again and constructs a new tracker.
     */
    fun provideTracker(): JankStatsTracker = createTracker(windowBinder.get(), hashtagProvider.get())

    companion object {

        @JvmStatic
        fun create(
            windowBinder: Provider<WindowBinder>,
            hashtagProvider: Provider<getHashtag>
        ): JankStatsTrackerFactory {
            return JankStatsTrackerFactory(windowBinder, hashtagProvider)
        }

        @JvmStatic
        fun createTracker(ref: WindowBinder, hashtag: getHashtag): JankStatsTracker {
            return JankStatsTracker(ref, hashtag)
        }
    }

}
