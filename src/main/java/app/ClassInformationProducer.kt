/*
 * Presents exactly one ClassDetails as a single ClassInformationScreen. The item array holds just
 * that details object, createView builds the screen, and bind casts the view and assigns the same
 * details to it. Because of the cast, bind must only receive a view that came from createView.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.tv.ClassInformationScreen
import com.raltabex.dto.ClassDetails

class ClassInformationProducer(
    name: String,
    private val classDetails: ClassDetails
) : ViewProducer(name) {

    /**
     * getPosition always reports -1.
     */
    private val defaultIndex = -1
    protected val classDetailsArray = arrayOf(classDetails)

    override fun getItems(): Array<out Any> = classDetailsArray

    override fun bind(view: Any) {
        bindScreen(view as ClassInformationScreen)
    }

    override fun createView(context: Context): View = createScreen(context)

    override fun getPosition(): Int = defaultIndex

    fun createScreen(context: Context): ClassInformationScreen = ClassInformationScreen(context)

    fun bindScreen(view: ClassInformationScreen) {
        view.classDetails = this.classDetails
    }
}
