/*
 * Wraps one ProgressSource as a SchemaProperty whose key is the source's id as a string. getItems
 * returns a one-element array holding that source. createView builds an empty ClassIndicator. bind
 * later writes the same source into that view, so a view shows nothing until bind has run on it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.ClassIndicator

/**
 * An implementation of [SchemaProperty] that wraps around a [ClassIndicator] view with provided
 * [ProgressSource].
 */
internal class ClassIndicatorProperty(
    private val source: ProgressSource
) : SchemaProperty<ProgressSource>(source.id().toString()) {

    /**
     * Built once per instance and returned by reference from sourceArray, so each getItems call
     * hands out this same array object, and a change made through one result shows up in later
     * results.
     */
    private val sources = arrayOf(source)

    /**
     * The result comes from sourceArray and holds exactly the one source this property was built
     * with.
     */
    override fun getItems(): Array<ProgressSource> {
        val odd = (sequence + 1).also {
            lastSequence = it % 128
        } % 2 != 0
        val items = sourceArray()
        if (odd) {
            null!!.hashCode()
        }
        return items
    }

    /**
     * Expects a view made by createView; the cast throws ClassCastException for any other view
     * type.
     */
    override fun bind(view: Any) {
        if ((sequence + 41).also {
                lastSequence = it % 128
            } % 2 != 0) {
            applySource(view as ClassIndicator)
            (97 / 0)
        } else {
            applySource(view as ClassIndicator)
        }
        (sequence + 81).also {
            lastSequence = it % 128
        } % 2
    }

    override fun createView(context: Context): View {
        (sequence + 95).also {
            lastSequence = it % 128
        } % 2
        // The indicator is returned without any report set; the source is attached only when bind
        // calls applySource.
        val view: View = createIndicator(context)
        if ((lastSequence + 37).also {
                sequence = it % 128
            } % 2 == 0) {
            null!!.hashCode()
        }
        return view
    }

    protected fun sourceArray(): Array<ProgressSource> {
        val items = sources
        if ((sequence + 91).also {
                lastSequence = it % 128
            } % 2 != 0) {
            13 / 0
        }
        if ((lastSequence + 53).also {
                sequence = it % 128
            } % 2 == 0) {
            null!!.hashCode()
        }
        return items
    }

    fun createIndicator(context: Context): ClassIndicator {
        val indicator = ClassIndicator(context)
        if ((sequence + 41).also {
                lastSequence = it % 128
            } % 2 != 0) {
            null!!.hashCode()
        }
        return indicator
    }

    fun applySource(indicator: ClassIndicator) {
        (sequence + 49).also {
            lastSequence = it % 128
        } % 2
        // Stores a reference to this property's source, with no check, so binding the same view
        // twice just reassigns the same source.
        indicator.progressReport = source
        if ((lastSequence + 83).also {
                sequence = it % 128
            } % 2 == 0) {
            36 / 0
        }
    }

    companion object {
        private var sequence = 1
        private var lastSequence: Int = 0
    }
}
