/*
 * Shows one ClassDetails as a PlaylistScreen: createView builds the view, and bind hands it the
 * details.
 */
package o

import android.content.Context
import com.calmevan.classdetails.digital.tv.PlaylistScreen
import com.raltabex.dto.ClassDetails

class PlaylistScreenItem(adapterIndex: String, private val classDetails: ClassDetails) :
    ScreenItem(adapterIndex) {
    /**
     * Holds exactly one element, returned by updateHead.
     */
    private val heads = arrayOf(classDetails)

    override fun positionIndex() = -1

    override fun createView(context: Context): PlaylistScreen = PlaylistScreen(context)

    override fun updateHead() = heads

    /**
     * The holder must be a PlaylistScreen; a null or other holder throws ClassCastException.
     */
    override fun bind(holder: Any?) = (holder as PlaylistScreen).bindScreen()

    fun PlaylistScreen.bindScreen() {
        this.classDetails = this@PlaylistScreenItem.classDetails
    }

}
