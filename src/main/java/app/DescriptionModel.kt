/*
 * Supplies a list item model that creates a ProgramDescription view and fills it with a fixed
 * description and an optional name on a slate background. createView builds the view through
 * newDescription, bind hands it to applyTo, and contents returns a one-element array produced by
 * descriptionArray. Every method also advances the companion counters counterA and counterB, each
 * kept in 0..127 by taking modulo 128.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription

class DescriptionModel(
    private val description: String,
    private val name: String?,
) : BaseItemModel<ProgramDescription>("description") {

    /**
     * Starting from counterA = 1, step is 40, so counterB becomes 40 and the even step passes the
     * check after applyTo.
     */
    override fun bind(view: ProgramDescription) {
        val step = counterA + 39
        counterB = step % 128
        applyTo(view)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = counterA + 33
        counterB = next % 128
        if (next % 2 != 0) {
            85 / 0
        }
    }

    override fun createView(parent: Context): View {
        counterB = (counterA + 27) % 128
        val view = newDescription(parent)
        counterB = (counterA + 121) % 128
        return view
    }

    fun newDescription(context: Context): ProgramDescription {
        val view = ProgramDescription(context)
        counterB = (counterA + 77) % 128
        return view
    }

    fun applyTo(view: ProgramDescription) {
        counterB = (counterA + 67) % 128
        // name is passed to setName unchanged, null included, while description is always a
        // non-null String.
        with(view) {
            setBackgroundColor(
                ColorHelper.getColor(
                    context,
                    R.color.slate_3
                )
            )
            setDescription(this@DescriptionModel.description)
            setName(this@DescriptionModel.name)
        }
        val step = counterB + 97
        counterA = step % 128
        if (step % 2 == 0) {
            14 / 0
        }
    }

    /**
     * names holds only description, so name never appears in what contents returns.
     */
    private val names: Array<String> = arrayOf(description)

    /**
     * contents reads the array through descriptionArray and advances the counters before and after
     * that call.
     */
    override fun contents(): Array<out Any> {
        counterB = (counterA + 101) % 128
        val values = descriptionArray()
        counterA = (counterB + 1) % 128
        return values
    }

    protected fun descriptionArray(): Array<String> {
        val step = counterB + 119
        counterA = step % 128
        val values = names
        if (step % 2 == 0) {
            22 / 0
        }
        return values
    }

    companion object {
        // Step counters updated on every call
        private var counterB = 0
        /**
         * The counters live in the companion object, so all DescriptionModel instances share and
         * advance the same two values.
         */
        private var counterA = 1
    }
}
