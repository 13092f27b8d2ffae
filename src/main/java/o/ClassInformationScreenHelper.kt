/*
 * Adapts a single ClassDetails to the ScreenHelper base. It builds a ClassInformationScreen from a
 * Context, and each screen passed to addScreen receives the details given at construction.
 */
package o

import android.content.Context
import com.calmevan.classdetails.digital.tv.ClassInformationScreen
import com.raltabex.dto.ClassDetails

class ClassInformationScreenHelper(name: String, details: ClassDetails) : ScreenHelper<ClassInformationScreen, ClassDetails>(name) {
    private val classDetails: ClassDetails = details
    /**
     * Fixed at -1 and returned unchanged by currentSlot.
     */
    private val slot: Int = -1
    /**
     * Holds exactly one element, the constructor's details.
     */
    private val detailsArray: Array<ClassDetails> = arrayOf(details)

    override fun currentSlot(): Int {
        return this.slot
    }

    override fun getDetailsArray(): Array<ClassDetails> {
        return this.detailsArray
    }

    override fun addScreen(screen: ClassInformationScreen) {
        screen.setClassDetails(this.classDetails)
    }

    override fun createScreen(context: Context): ClassInformationScreen {
        return ClassInformationScreen(context)
    }
}
