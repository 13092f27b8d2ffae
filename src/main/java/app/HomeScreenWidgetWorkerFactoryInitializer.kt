/*
 * Hands a dagger.Lazy of ActivityTrendsWidgetWorkerFactory, imported under the alias
 * HomeScreenWidgetWorkerFactory, to LazyInitializer. dagger.Lazy defers building the factory until
 * its get() is first called.
 */
package app

import app.ActivityTrendsWidgetWorkerFactory as HomeScreenWidgetWorkerFactory
import o.LazyInitializer

class HomeScreenWidgetWorkerFactoryInitializer @Injected constructor(
    androidWidgetClass: dagger.Lazy<HomeScreenWidgetWorkerFactory>
) : LazyInitializer<HomeScreenWidgetWorkerFactory>(androidWidgetClass) {

    private val initializerName: String = "HomeScreenWidgetWorkerFactoryInitializer"

    /**
     * Returns the fixed initializerName string, stepping cycleIndex from cycleCount on the way.
     */
    override fun name(): String {
        val i = 2 % 2
        val i1 = cycleCount + 93
        cycleIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return initializerName
    }

    companion object {
        // Counters that steer the branches in this class.
        private var cycleIndex = 0
        private var cycleCount = 1
    }
}
