/*
 * Connects a workout map view and a routes info button, both found by id under the root view.
 * setMapData passes data to the map. setClickListener gives one callback to both the map and the
 * root. setRoutesClick puts a callback on the routes button. Clicks go through the companion's
 * static helpers, which invoke the callback directly or by unpacking it from an array in dispatch.
 * Along the way the companion counters are updated, and their parity decides whether some methods
 * end by throwing.
 */
package o

import android.view.View
import android.widget.ImageButton
import com.calmevan.maps.RaltabexMapView

class WorkoutMapSection @InjectableConstructor constructor() : RootViewDelegate() {
    companion object {
        // Rolling counters whose parity picks the branch taken below
        private var stepCounter = 0
        private var stepMirror = 1

        init {
            val i = stepCounter + 103
            stepMirror = i % 128
            val i1 = i % 2
        }

        // Unpacks (callback, view) and invokes the callback when present
        @JvmStatic
        fun dispatch(p0: Array<Any?>, p1: Int, p2: Int, p3: Int): Any? {
            val function1 = p0[0] as (() -> Unit)?
            val view = p0[1] as View?
            val i3 = 2 % 2
            if (function1 != null) {
                function1.invoke()
                val i4 = stepCounter + 111
                stepMirror = i4 % 128
                val i5 = i4 % 2
            }
            val i4 = stepMirror + 97
            stepCounter = i4 % 128
            val i5 = i4 % 2
            return null
        }

        private fun performClick(function1: (() -> Unit)?, view: View?) {
            val i = 2 % 2
            val i1 = stepCounter + 47
            stepMirror = i1 % 128
            val i2 = i1 % 2
            function1?.invoke()
            val i3 = stepMirror + 125
            stepCounter = i3 % 128
            val i4 = i3 % 2
        }

        private fun dispatchClick(function1: (() -> Unit)?, view: View?) {
            dispatch(arrayOf(function1, view), 983889756, -983889756, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun handleMapClick(function1: (() -> Unit)?, view: View?) {
            val i = 2 % 2
            val i1 = stepCounter + 43
            stepMirror = i1 % 128
            val i2 = i1 % 2
            performClick(function1, view)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun handleRoutesClick(function1: (() -> Unit)?, view: View?) {
            val i = 2 % 2
            val i1 = stepMirror + 97
            stepCounter = i1 % 128
            val i2 = i1 % 2
            dispatch(arrayOf(function1, view), 983889756, -983889756, System.currentTimeMillis().toInt())
            if (i2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Both views are resolved by id through the delegated view finder on first access, not when
     * the section is built.
     */
    private val mapView: RaltabexMapView by getDelegatedViewFinder().findView(Property.id.workout_map, RaltabexMapView::class)
    private val routesInfo: ImageButton by getDelegatedViewFinder().findView(Property.id.workout_map_routes_info, ImageButton::class)

    private fun resolveMapView(): RaltabexMapView {
        val i = 2 % 2
        val i1 = stepMirror + 77
        stepCounter = i1 % 128
        val view: RaltabexMapView = mapView
        return view
    }

    private fun resolveRoutesInfo(): ImageButton {
        val i: Int = 2 % 2
        val i1: Int = stepCounter + 63
        stepMirror = i1 % 128
        val i2: Int = i1 % 2
        val view: ImageButton = routesInfo
        val i3: Int = stepMirror + 79
        stepCounter = i3 % 128
        // Throws when stepMirror is even, since adding 79 then gives an odd value; from
        // stepCounter 0, stepMirror becomes 63 and i3 is 142, so the button is returned.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun setMapData(p0: MapDataSource) {
        val i = 2 % 2
        val i1 = stepCounter + 41
        stepMirror = i1 % 128
        // The data must also be a BeanSerializerBuilder or the cast throws ClassCastException;
        // from stepCounter 0, i1 is 41, so the odd branch sets the model and returns normally.
        if (i1 % 2 == 0) {
            resolveMapView().setMapDataModel(p0 as BeanSerializerBuilder)
            throw ArithmeticException("/ by zero")
        } else {
            resolveMapView().setMapDataModel(p0 as BeanSerializerBuilder)
        }
        val i2 = stepCounter + 65
        stepMirror = i2 % 128
        val i3 = i2 % 2
    }

    fun setClickListener(p0: (() -> Unit)?) {
        val i = 2 % 2
        resolveMapView().setClickListener(p0)
        // The same callback goes to the map view and, through handleMapClick, to the root view, so
        // a click on either one reaches it.
        getRoot().setOnClickListener { view -> handleMapClick(p0, view) }
        val i1 = stepMirror + 91
        stepCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setRoutesClick(p0: (() -> Unit)?) {
        val i: Int = 2 % 2
        // Each click goes through handleRoutesClick, which invokes p0 via dispatch; with
        // stepCounter at 14 after the lookup, i1 is 21 and no exception follows.
        resolveRoutesInfo().setOnClickListener { view -> handleRoutesClick(p0, view) }
        val i1: Int = stepCounter + 7
        stepMirror = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
