/*
 * Supplies the class-breakdown section of a details screen: it builds a fresh ClassBreakdown view,
 * and on bind runs the base binding before pushing the held CardioBreakdown into it.
 */
package app

import android.content.Context

import com.calmevan.classdetails.digital.classbreakdown.ClassBreakdown
import com.raltabex.dto.movements.CardioBreakdown

public class ClassBreakdownSection(
    private val cardioBreakdown: CardioBreakdown
) : DetailsSection<ClassBreakdown>("class_breakdown") {

    override fun createView(context: Context): ClassBreakdown {
        return ClassBreakdown(context)
    }

    override fun bind(target: ClassBreakdown) {
        super.bind(target)
        target.setClassBreakdownData(cardioBreakdown)
    }

}
