/*
 * Wraps a circuit's name and instructor as a list item of kind "circuitsNotes" on top of its base
 * class. createView builds a fresh CircuitsNotesView through createNotesView. bind casts the view
 * it receives and hands it to bindView, which runs the base bind and then pushes name and
 * instructor into the view. contentKeys returns the same array each time, built once at
 * construction.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.circuits.details.notes.CircuitsNotesView
import com.raltabex.dto.Instructor

class CircuitsNotesItem(
    private val position: Int,
    private val name: String?,
    private val instructor: Instructor?
) : ViewItem<View>("circuitsNotes") {
    /**
     * The keys capture name, position and instructor at construction.
     */
    private val data: Array<Any?> = arrayOf(name, position, instructor)

    override fun getItemCount(): Int {
        val step = counterA + 101
        counterB = step % 128
        // Adds position to the base count, so position shifts the result: a base count of 1 with
        // position 3 gives 4.
        val count = super.getItemCount() + position
        val endStep = counterA + 5
        counterB = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
        return count
    }

    override fun contentKeys(): Array<Any?> {
        val step = counterB + 109
        counterA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    override fun bind(view: Any) {
        val step = counterA + 105
        counterB = step % 128
        // The cast throws ClassCastException for any other view type, so bind only works with
        // views made by createView.
        bindView(view as CircuitsNotesView)
        val endStep = counterA + 113
        counterB = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun createView(context: Context): View {
        val step = counterB + 49
        counterA = step % 128
        val view: View = createNotesView(context)
        val endStep = counterB + 55
        counterA = endStep % 128
        return view
    }

    fun createNotesView(context: Context): CircuitsNotesView {
        val view = CircuitsNotesView(context)
        val step = counterB + 45
        counterA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    fun bindView(view: CircuitsNotesView) {
        val step = counterB + 99
        counterA = step % 128
        // The base bind runs first, and only then does the view receive name and instructor,
        // either of which may be null.
        super.bind(view)
        view.setData(name, instructor)
        val endStep = counterA + 15
        counterB = endStep % 128
    }

    companion object {
        private var counterA = 1

        private var counterB: Int = 0
    }
}
