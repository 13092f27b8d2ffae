/*
 * Wraps one ClassDetails as a list item: createView builds a ClassPlanScreen, bind casts the view
 * it is given back to ClassPlanScreen and hands it the details, and modelArray exposes the same
 * details.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.tv.ClassPlanScreen
import com.raltabex.dto.ClassDetails

class ClassPlanModel(
    identifier: String,
    private val classDetails: ClassDetails
) : ModelBase(identifier) {
    /**
     * spanSize always returns this fixed -1, whatever the grid's column count.
     */
    private val spanCount = -1

    /**
     * Single-element array built once, so modelArray returns the same instance on every call.
     */
    private val models = arrayOf(classDetails)

    override fun spanSize(): Int {
        return spanCount
    }

    override fun bind(screen: Any) {
        // Throws ClassCastException if the view was not made by createView.
        bindScreen(screen as ClassPlanScreen)
    }

    fun bindScreen(classPlanScreen: ClassPlanScreen) {
        classPlanScreen.classDetails = classDetails
    }

    override fun createView(context: Context): View {
        return newScreen(context)
    }

    fun newScreen(context: Context): ClassPlanScreen {
        return ClassPlanScreen(context)
    }

    override fun modelArray(): Array<ClassDetails> {
        return models
    }
}
