/*
 * Wraps one BrileTorTab as a view item keyed by the tab's id: createView builds a plain WeekTab,
 * and bindView then pushes the tab model and the focus callback into it.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.view.weektab.WeekTab
import kotlin.jvm.functions.Function0

class WeekTabItem(
    private val tabModel: BrileTorTab,
    private val focusCallback: Function0<Unit>,
) : ViewItem<BrileTorTab, WeekTab>(tabModel.id().toString()) {

    private val tabs: Array<BrileTorTab> = arrayOf(tabModel)

    /**
     * Diff contents are only a one-element array holding this item's tab model.
     */
    override fun diffContents(): Array<out Any> = diffKeys

    override fun bindView(view: WeekTab) = bindTab(view)

    override fun createView(context: Context): View = createTab(context)

    protected val diffKeys: Array<BrileTorTab>
        get() = tabs

    fun createTab(context: Context): WeekTab {
        return WeekTab(context)
    }

    fun bindTab(tab: WeekTab) {
        tab.run {
            setBrileTorTab(tabModel)
            setOnFocus(focusCallback)
        }
    }
}
