/*
 * Supplies one ClassGroup as a list item whose id is "recommended_day_classes_" plus the group's
 * key, then builds a DayClasses view and fills it with that group.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.weekahead.epoxy.DayClasses

class DayClassesItem(private val group: ClassGroup) :
    ItemBase("recommended_day_classes_" + group.key()) {
  override fun getModels(): Array<out Any> = dayClassGroups

  override fun createView(context: Context): View = createDayClasses(context)

  /**
   * The cast is unchecked, so an item that is not a DayClasses throws.
   */
  override fun bind(item: Any) = bindDayClasses(
      item as DayClasses
  )

  fun createDayClasses(context: Context) = DayClasses(context)

  fun bindDayClasses(classes: DayClasses) {
    classes.setData(
        group
    )
  }

  protected val dayClassGroups: Array<ClassGroup>
    protected get() = groups

  private val groups = arrayOf(
      group
  )
}
