/*
 * Passes the header model to HeaderBinder and overrides only view creation, returning a
 * HeaderViewDigital built from the given context.
 */
package o

import android.content.Context
import com.calmevan.schedule.digital.schedulescreen.classlist.header.HeaderViewDigital

internal class DigitalHeaderFactory(headerModel: ScheduleListItem.Header.Model) :
  HeaderBinder(headerModel) {

  override fun createView(context: Context) = HeaderViewDigital(context)
}
