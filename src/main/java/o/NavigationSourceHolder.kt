/*
 * Holds three navigation sources as MutableStateFlow values and exposes each one through a
 * read-only StateFlow view, so collectors observe changes made through the matching setter. The
 * workouts and bottom flows start with fixed sources, and the third flow starts at null. The third
 * flow has no public property; it is reached only through nullSourceFlowReflective, which goes
 * through the companion's reflectiveLookup into nullSourceFlowOf. Each getter and setter also
 * advances the companion counters, which are shared by every instance.
 */
package o

import com.calmevan.navigation.common.NavigationSource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class NavigationSourceHolder @Inject constructor() {

    companion object {

        // Call counters; they only steer branches that throw.
        private var tickCounter = 1
        private var mixCounter = 0

        @JvmStatic
        fun reflectiveLookup(os: Array<Any>, i: Int, i2: Int, i3: Int): Any? = nullSourceFlowOf(os)

        private fun nullSourceFlowOf(os: Array<Any>): Any? {
            // The first element must be a NavigationSourceHolder. An empty array throws
            // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
            val holder = os[0] as NavigationSourceHolder
            val i = tickCounter + 45
            var j = i % 128
            mixCounter = j
            val flow = holder.nullSourceFlow
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            j += 67
            tickCounter = j % 128
            return flow
        }
    }

    /**
     * Private, so only setNullSource can change it. Assigning a value equal to the current one
     * emits nothing, because StateFlow conflates equal values.
     */
    private val nullSource: MutableStateFlow<NavigationSource?> = MutableStateFlow(null)
    private val nullSourceFlow: StateFlow<NavigationSource?> = nullSource.asStateFlow()

    private val workoutsSource = MutableStateFlow<NavigationSource>(NavigationSource.WorkoutsNavigation)
    /**
     * The view is built once at construction and stored as the backing field, so each get returns
     * that same instance.
     */
    val workoutsSourceFlow: StateFlow<NavigationSource> = workoutsSource.asStateFlow()
        get() {
            val i = tickCounter
            val j = i + 111
            mixCounter = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            }
            val flow = field
            mixCounter = (i + 73) % 128
            return flow
        }

    private val bottomSource = MutableStateFlow<NavigationSource?>(NavigationSource.BottomNavigation)
    val bottomSourceFlow: StateFlow<NavigationSource?> = bottomSource.asStateFlow()
        get() {
            val i = tickCounter + 5
            var j = i % 128
            mixCounter = j
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val flow = field
            j += 125
            tickCounter = j % 128
            if (j % 2 == 0) {
                63 / 0
            }
            return flow
        }

    fun setNullSource(p0: NavigationSource?) {
        val i = mixCounter + 49
        tickCounter = i % 128
        if (i % 2 == 0) {
            // The value is stored before either exit, so the new source is published even on the
            // path that then throws.
            nullSource.value = p0
            throw NullPointerException()
        }
        nullSource.value = p0
    }

    fun setWorkoutsSource(p0: NavigationSource) {
        val i = mixCounter + 89
        tickCounter = i % 128
        if (i % 2 == 0) {
            workoutsSource.value = p0
            throw NullPointerException()
        }
        workoutsSource.value = p0
    }

    fun setBottomSource(p0: NavigationSource?) {
        val i = mixCounter + 125
        tickCounter = i % 128
        if (i % 2 == 0) {
            bottomSource.value = p0
            throw NullPointerException()
        }
        bottomSource.value = p0
    }

    // Goes through reflection on System.identityHashCode before the lookup.
    @Suppress("UNCHECKED_CAST")
    fun nullSourceFlowReflective(): StateFlow<NavigationSource?> =
            reflectiveLookup(
                    arrayOf<Any>(this),
                    -1029246353,
                    1029246353,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
            ) as StateFlow<NavigationSource?>
}
