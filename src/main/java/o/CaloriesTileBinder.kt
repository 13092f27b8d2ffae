/*
 * Sets a calories tile view's delegate through a static method in the companion. Each call also
 * advances two counters that are shared by all callers and wrap at 128.
 */
package o

import com.calmevan.inclass.tabs.metrics.tiles.calories.CaloriesTileView
import o.MembersInjector

/**
 * Implements MembersInjector for CaloriesTileView, but the class body does nothing itself. All of
 * its work happens in the companion's static injectDelegate.
 */
class CaloriesTileBinder : MembersInjector<CaloriesTileView> {

    companion object {
        private var sideChannelIndex = 1
        private var cancelIndex = 0

        @JvmStatic
        fun injectDelegate(view: CaloriesTileView, delegate: CaloriesTileDelegate) {
            // Each counter step adds a fixed amount and keeps the sum modulo 128. From the start
            // values, 1 + 33 = 34, which is stored in cancelIndex.
            val next = sideChannelIndex + 33
            cancelIndex = next % 128
            val parity = next % 2
            try {
                // The delegate is assigned directly to the view, and any exception the property
                // setter raises is rethrown unchanged.
                view.delegate = delegate
            } catch (e: Exception) {
                throw e
            }
            val next2 = cancelIndex + 31
            sideChannelIndex = next2 % 128
            if ((if (next2 % 2 == 0) 83 else 38) != 38) {
                try {
                    (null as Any?)!!.hashCode()
                    return
                } catch (e: Throwable) {
                    throw e
                }
            }
        }
    }
}
