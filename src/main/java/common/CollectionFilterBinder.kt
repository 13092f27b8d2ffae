/*
 * Builds a CollectionFilterInstructor view and loads filter data into it. createView makes a fresh
 * instructor for the given Context. bindView then casts the view it receives to that type and
 * passes the builder and listener to it through setFilterDataAndFocus. proxyValues returns those
 * same two objects, in constructor order. Every method also advances the shared companion
 * counters.
 */
package common

import android.content.Context
import android.view.View

import com.calmevan.filters.digital.collectionfilters.CollectionFilterInstructor

/**
 * Creates a [CollectionFilterInstructor] and binds the filter data to it.
 */
class CollectionFilterBinder(
    private val builder: RequestBuilder,
    private val listener: RequestListener = RequestListener().also {
        /**
         * When no listener is passed, a new RequestListener is created, and this block only
         * advances the counters.
         */
        val i = valueCounter + 67
        cancelCounter = i % 128
    }
) : BinderBase(builder.asBinder()) {

    /**
     * The constructor arguments, returned by [proxyValues].
     */
    private val values = arrayOf<Any?>(builder, listener)

    override fun proxyValues(): Array<Any?> {
        val i = cancelCounter + 109
        valueCounter = i % 128
        if (i % 2 != 0) {
            91 / 0
        }
        return values
    }

    override fun bindView(view: Any?) {
        val i = cancelCounter + 41
        valueCounter = i % 128
        val fails = i % 2 != 0
        // The cast throws ClassCastException for any other view type, so bindView expects a view
        // produced by createView.
        applyFilter(view as CollectionFilterInstructor)

        if (fails) {
            (null as Array<Any?>?)!!.size
        }
        val i2 = cancelCounter + 47
        valueCounter = i2 % 128
    }

    override fun createView(parent: Context): View {
        val i = cancelCounter + 9
        valueCounter = i % 128
        val view: View = createInstructor(parent)
        val i2 = valueCounter + 39
        cancelCounter = i2 % 128
        return view
    }

    /**
     * @return a new [CollectionFilterInstructor].
     */
    fun createInstructor(parent: Context): CollectionFilterInstructor {
        val instructor = CollectionFilterInstructor(parent)
        val i = valueCounter + 53
        cancelCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return instructor
    }

    /**
     * Applies the filter data to the instructor.
     */
    fun applyFilter(instructor: CollectionFilterInstructor) {
        val i = valueCounter + 101
        cancelCounter = i % 128
        // The builder goes first and the listener second, matching their order in the values
        // array.
        instructor.setFilterDataAndFocus(builder, listener)
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // Branch counters shared by all instances.
        private var valueCounter = 0
        /**
         * Each update stores a non-negative sum modulo 128, so both counters stay within 0 to 127.
         */
        private var cancelCounter = 1
    }
}
