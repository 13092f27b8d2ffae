/*
 * Creates a HeaderViewDigital for each context passed in; the options are only handed to the base
 * factory.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.schedule.digital.schedulescreen.classlist.header.HeaderViewDigital

class HeaderViewFactory(
    options: HeaderOptions
) : BaseViewFactory(options) {
    override fun createView(context: Context): View = buildHeaderView(context)

    fun buildHeaderView(context: Context) = HeaderViewDigital(context)
}
