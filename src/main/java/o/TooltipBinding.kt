/*
 * Binds a tooltip view. onBind fills the title and description from string resources, and setTitle
 * and setDescription can overwrite them later. Both views are found lazily by id. Every access
 * goes through titleView or descriptionView, which step the shared counters before returning the
 * view.
 */
package o

import android.widget.TextView

class TooltipBinding @InjectedConstructor constructor(private val strings: TooltipStrings): BaseBinding() {
    /**
     * Looked up by id on first use rather than at construction.
     */
    private val title: TextView by views().find(R.id.title, TextView::class)
    private val description: TextView by views().find(R.id.description, TextView::class)

    companion object {
        // Parity counters; the branches taken on the other parity throw.
        private var tickA: Int = 0
        private var tickB: Int = 1

        // Every counter update adds an odd constant to the other counter mod 128. Starting from
        // tickA 0 and tickB 1, tickA therefore stays even and tickB odd. Here, for example, tickB
        // becomes 25.
        init {
            tickB = (tickA + 25) % 128
            tickB % 2
        }
    }

    private fun titleView(): TextView {
        tickB = (tickA + 123) % 128
        tickB % 2
        val view: TextView = title
        tickA = (tickB + 7) % 128
        // tickA is even at this point, for example 25 + 7 = 32, so the view comes back from the
        // else branch.
        return if (tickA % 2 != 0) {
            6 / 0
            view
        } else {
            view
        }
    }

    private fun descriptionView(): TextView {
        tickB = (tickA + 123) % 128
        tickB % 2
        val view: TextView = description
        tickA = (tickB + 41) % 128
        // tickA is even again, for example 27 + 41 = 68, so the else branch returns the view.
        return if (tickA % 2 != 0) {
            val array: Array<Int>? = null
            array!!.size
            view
        } else {
            view
        }
    }

    override fun onBind(viewState: ViewState) {
        tickA = (tickB + 5) % 128
        tickA % 2
        super.onBind(viewState)
        titleView().text = strings.getString(R.string.circuits_tooltip_title_text)
        descriptionView().text = strings.getString(R.string.circuits_tooltip_description)
        tickA = (tickB + 45) % 128
        tickA % 2
    }

    fun setDescription(description2: String) {
        tickB = (tickA + 95) % 128
        tickB % 2
        descriptionView().text = description2
        tickA = (tickB + 109) % 128
        if (tickA % 2 != 0) {
            95 / 0
        }
    }

    fun setTitle(title2: String) {
        tickA = (tickB + 79) % 128
        // tickA is even, so the first branch sets the title. The later check on tickA is not taken
        // either.
        if (tickA % 2 == 0) {
            titleView().text = title2
        } else {
            titleView().text = title2
            70 / 0
        }
        tickA = (tickB + 65) % 128
        if (tickA % 2 != 0) {
            val array: Array<Int>? = null
            array!!.hashCode()
        }
    }
}
