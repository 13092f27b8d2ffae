/*
 * Decides which tabs a session shows and builds one fragment per tab. tabs starts with METRICS and
 * appends MAP only when tabConfig reports the map as enabled. fragments passes that list to
 * createFragments, which maps each entry in order. For example, with the map enabled the result is
 * MetricsTabFragment then MapTabFragment; with it disabled, only MetricsTabFragment.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import com.raltabex.dagger.support.DaggerViewHostFragment

class TabFragmentFactory @InjectConstructor constructor(private val tabConfig: TabConfig) : TabFragmentsSource {


    /**
     * Any tab type other than MAP or METRICS throws IllegalStateException, so any new type
     * returned by tabs also needs a case here.
     */
    private fun createFragments(tabs: List<TabType>): List<Fragment> = tabs.map { fragmentType: TabType ->
        var next = counterA + 35
        counterB = next % 128
        var parity = next % 2
        val frag: DaggerViewHostFragment = when (fragmentType) {
            TabType.MAP -> MapTabFragment()
            else -> {
                var step = counterB + 39
                counterA = step % 128
                if (fragmentType != TabType.METRICS) {
                    throw IllegalStateException("Freestyle doesn't support other tabs")
                }
                MetricsTabFragment()
            }
        }
        frag
    }

    override fun tabs(): List<TabType> {
        var zero = 2 % 2
        var next = counterA + 49
        counterB = next % 128
        val parity = next % 2
        val result: List<TabType> = buildList {
            if (parity != 0) {
                add(TabType.METRICS)
                val mapEnabled = tabConfig.isMapEnabled()
                var fault = 15 / 0
                if (mapEnabled) {
                    add(TabType.MAP)
                }
            } else {
                add(TabType.METRICS)
                // tabConfig is asked on every call, so the list follows the current setting and is
                // not cached.
                if (tabConfig.isMapEnabled()) {
                    add(TabType.MAP)
                }
            }
        }
        var after = counterA + 85
        counterB = after % 128
        val afterParity = after % 2
        return result
    }

    override fun fragments(): List<Fragment> {
        var zero = 2 % 2
        var next = counterB + 99
        counterA = next % 128
        val parity = next % 2
        // Each call builds new fragment instances; nothing is reused between calls.
        val fragments = createFragments(tabs())
        if (parity == 0) {
            var fault = 92 / 0
        }
        return fragments
    }

    companion object {
        // Counters that only feed the parity checks.
        private var counterA = 1
        private var counterB = 0
    }
}
