/*
 * A presenter for survey results. It looks up rides by id and adds them to the injected ride
 * collection, and routes to a workout with tracking taken from its parameter. It also lists the
 * stored ids and closes the results session on clear or release.
 */
package o

import com.calmevan.findfirstclass.results.SurveyResultsParameter
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.Ride

class SurveyResultsPresenter @Injected constructor(
    private val source: ResultsSession,
    private val idMapper: RideLookup,
    val uploader: RideCollection,
    private val navigator: SurveyNavigator
) : ParameterPresenter<SurveyResultsParameter>(), Clearable {

    companion object {
        private var guardA = 1
        private var guardB: Int = 0
    }

    /**
     * Returns the collection's add result. Any exception from the lookup, the Ride cast or the add
     * is printed and turned into false, so callers only ever see failure as false.
     */
    fun publishRide(rideId: String): Boolean {
        return try {
            val ride = idMapper.find(rideId).get() as Ride
            (uploader.add(RideEntry(ride)).also {
                val i = guardA + 7
                guardB = i % 128
                val i1 = i % 2
            })
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun cancelNavigation(workoutId: String) {
        (navigator as RouteNavigator).navigate(workoutId, NavigationTracker(parameter().trackingSource()))
        val i = guardB + 103
        guardA = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    suspend fun fetchIds(): List<String> {
        val i = guardB + 115
        guardA = i % 128
        i % 2
        // Suspends until the collection returns its ids, then passes the list on as it is.
        return uploader.ids().also {
            val i1 = guardA + 27
            guardB = i1 % 128
            i1 % 2
        }
    }

    fun clear() {
        val i = guardA + 81
        guardB = i % 128
        val i1 = i % 2
        // clear uses the no-argument close, while release passes true; what that flag changes is
        // up to ResultsSession.
        source.close()
        val i2 = guardB + 27
        guardA = i2 % 128
        val i3 = i2 % 2
    }

    fun release() {
        val i = guardB + 53
        guardA = i % 128
        i % 2
        source.close(true)
    }

    /**
     * Nothing is closed here; the session is closed only through clear or release.
     */
    override fun onCleared() {
        val i = guardB + 51
        guardA = i % 128
        i % 2
    }
}
