/*
 * Supplies a section item keyed "class_breakdown" that creates a ClassBreakdown view and fills it
 * with the cardio breakdown passed at construction. Binding runs the parent's bindView before
 * setting that data.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.classbreakdown.ClassBreakdown
import com.raltabex.dto.movements.CardioBreakdown

class ClassBreakdownItem(
    private val cardioBreakdown: CardioBreakdown
) : SectionItem("class_breakdown") {

    override fun createView(context: Context): View {
        return createClassBreakdown(context)
    }

    override fun bindView(view: Any?) {
        // The cast throws for null or any view not made by createView.
        bindClassBreakdown(view as ClassBreakdown)
    }

    fun createClassBreakdown(context: Context): ClassBreakdown {
        return ClassBreakdown(context)
    }

    fun bindClassBreakdown(classBreakdown: ClassBreakdown) {
        super.bindView(classBreakdown)
        classBreakdown.setClassBreakdownData(cardioBreakdown)
    }
}
