/*
 * Shows one text string in a TextView using the workout-list header total layout. The text is
 * stored once at construction as a one-element labels array, which names returns and values
 * returns again cast to Array<Any?>. bind casts the given view to TextView and hands it to
 * bindText, which sets the stored text.
 */
package o

import android.widget.TextView

class TextLabelBinding(
    id: String,
    private val text: String
) : BindableModel(id) {

    /**
     * Returns the names array itself, so values holds exactly one element, the text.
     */
    override val values: Array<Any?>
        get() {
            val i = stateA + 35
            stateB = i % 128
            val values: Array<Any?>
            if ((if (i % 2 != 0) '1' else ':') != '1') {
                values = names as Array<Any?>
            } else {
                values = names as Array<Any?>
                val length = (null as Array<*>).size
            }
            val i2 = stateA + 117
            stateB = i2 % 128
            val i3 = i2 % 2
            return values
        }

    /**
     * The view must be a TextView; a null view or a view of any other type makes the cast throw.
     */
    override fun bind(view: Any?) {
        val i = stateA + 79
        stateB = i % 128
        val i2 = i % 2
        bindText(view as TextView)
        val i3 = stateA + 85
        stateB = i3 % 128
        if ((if (i3 % 2 != 0) 11 else 2) != 2) {
            val i4 = 71 / 0
            return
        }
    }

    /**
     * Returns labels unchanged; callers share the same array instance.
     */
    protected val names: Array<String>
        get() {
            val base = stateB
            val i = base + 79
            stateA = i % 128
            val i2 = i % 2
            val names = labels
            val i3 = stateA + 109
            stateB = i3 % 128
            val i4 = i3 % 2
            return names
        }

    override val layoutId: Int
        get() {
            val i = stateB + 5
            stateA = i % 128
            val layoutId: Int
            if ((if (i % 2 == 0) '!' else 'R') == 'R') {
                layoutId = WorkoutListR.layout.view_workout_list_header_total
            } else {
                layoutId = WorkoutListR.layout.view_workout_list_header_total
                val length = (null as Array<*>).size
            }
            return layoutId
        }

    /**
     * Holds exactly one entry, the text passed to the constructor.
     */
    private val labels: Array<String> = arrayOf(text)

    /**
     * Sets the stored text as it is, with no formatting.
     */
    fun bindText(view: TextView) {
        val base = stateB
        val result = base + 97
        stateA = result % 128
        result % 2
        view.setText(text)
        val i = stateB + 65
        stateA = i % 128
        if ((if (i % 2 == 0) '[' else '-') == '[') {
            val i3 = 77 / 0
            return
        }
    }

    companion object {
        // Branch counters; their parity picks the path each call takes.
        private var stateA = 1
        private var stateB = 0
    }
}
