/*
 * Wraps one ClassDetails as a screen holder: it exposes that object as a one-element item array,
 * builds a PlaylistScreen view and binds the ClassDetails onto the view passed to bind. The
 * expected order is createView first, then bind with the view it returned. Every method also steps
 * two counters in the companion object. The counters are kept modulo 128 and shared by all
 * instances.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.tv.PlaylistScreen
import com.raltabex.dto.ClassDetails

/**
 * The id is passed to ScreenHolderBase, and the ClassDetails is kept for binding and for the item
 * array.
 */
public class ClassDetailsScreenHolder(id: String, private val classDetails: ClassDetails) : ScreenHolderBase(id) {
    /**
     * Fixed at -1 and never reassigned, so getPosition always reports -1.
     */
    private val position: Int = -1
    /**
     * Built once at construction, so getItems hands back this same one-element array on each call.
     */
    private val classDetailsArray: Array<ClassDetails> = arrayOf(classDetails)

    override fun getItems(): Array<Any?>? {
        // Worked example: with sequence at 1, step is 44 and lastSequence becomes 44.
        val step = sequence + 43
        lastSequence = step % 128
        val classDetailsArray: Array<ClassDetails>
        if (step % 2 == 0) {
            classDetailsArray = getClassDetailsArray()
        } else {
            classDetailsArray = getClassDetailsArray()
            (null as Any?)!!.hashCode()
        }
        val nextStep = lastSequence + 25
        sequence = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 58 / 0
        }
        return classDetailsArray as Array<Any?>
    }

    override fun bind(view: Any?) {
        val step = sequence + 49
        lastSequence = step % 128
        val odd = step % 2 != 0

        // The view must be the PlaylistScreen made by createView; any other type fails this cast
        // with ClassCastException.
        bindScreen(view as PlaylistScreen)

        if (odd) {
            val trap = 90 / 0
        }
        val nextStep = sequence + 73
        lastSequence = nextStep % 128
        if (nextStep % 2 != 0) {
            val size = (null as Array<Any?>?)!!.size
        }
    }

    override fun createView(context: Context?): View? {
        val step = lastSequence + 47
        sequence = step % 128
        // A null context throws NullPointerException here rather than yielding a null view.
        val view = createScreen(context!!) as View
        val nextStep = sequence + 57
        lastSequence = nextStep % 128
        return view
    }

    override fun getPosition(): Int {
        val step = lastSequence + 61
        sequence = step % 128
        val position = this.position
        val nextStep = sequence + 79
        lastSequence = nextStep % 128
        return position
    }

    protected fun getClassDetailsArray(): Array<ClassDetails> {
        val step = sequence + 5
        lastSequence = step % 128
        val classDetailsArray: Array<ClassDetails>
        if (step % 2 == 0) {
            classDetailsArray = this.classDetailsArray
        } else {
            classDetailsArray = this.classDetailsArray
            val trap = 71 / 0
        }
        val nextStep = sequence + 15
        lastSequence = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 64 / 0
        }
        return classDetailsArray
    }

    fun createScreen(context: Context): PlaylistScreen {
        // The counter step after construction does not affect the returned screen.
        val playlistScreen = PlaylistScreen(context)
        val step = sequence + 107
        lastSequence = step % 128
        return playlistScreen
    }

    fun bindScreen(screen: PlaylistScreen) {
        val step = lastSequence + 101
        sequence = step % 128
        if (step % 2 != 0) {
            screen.classDetails = classDetails
        } else {
            screen.classDetails = classDetails
            val size = (null as Array<Any?>?)!!.size
        }
    }

    public companion object {
        // Rolling counters stepped on every call
        private var sequence: Int = 1
        /**
         * These belong to the companion, so calls on any holder advance the same pair.
         */
        private var lastSequence: Int = 0
    }
}
