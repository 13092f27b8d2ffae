/*
 * Adapts one BrileTor into a WeekTab list item, creating the view from a context and later binding
 * data to it.
 */
package o

import android.content.Context
import com.calmevan.trainingprograms.digital.inprogress.view.weektab.WeekTab

// The item is identified by the program week's id.
class WeekTabItem(private val brileTor: BrileTor, private val onFocus: Function0<Unit>) :
    ViewItem<WeekTab>(brileTor.id.toString()) {

    override val contents: Array<BrileTor> = arrayOf(brileTor)

    override fun createView(context: Context): WeekTab {
        return WeekTab(context)
    }

    /**
     * Each bind pushes the same BrileTor and focus callback onto the given view.
     */
    override fun bind(view: WeekTab) {
        view.setBrileTorTab(brileTor)
        view.setOnFocus(onFocus)
    }
}
