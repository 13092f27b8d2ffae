/*
 * Fills in a schedule list date header. The label is a today prefix or the weekday name, joined
 * with the formatted date, and the text colour and extra views follow the header's enabled or
 * disabled state. Its three views are resolved through delegated properties backed by the base
 * binder's view finder.
 */
package app

import app.ResourceProvider as ResourceResolver

import android.view.View
import android.widget.TextView

class ClassListHeaderBinder @InjectConstructor constructor(
    private val dateLabelFormatter: DateLabelFormatter,
    private val resourceResolver: ResourceResolver
) : BaseHeaderBinder() {

    private val dateText by getDelegatedViewFinder().findView(R.id.header_item_text_date, TextView::class)
    private val noClassesText by getDelegatedViewFinder().findView(R.id.header_item_text_no_classes, TextView::class)
    private val bottomBar by getDelegatedViewFinder().findView(R.id.header_item_bottom_bar, View::class)

    fun bind(item: ScheduleListItem.Header.DateHeader) {
        val weekDateTime = item.date
        val weekHeaderLabel =
            if (weekDateTime.isToday()) {
                resourceResolver.getString(R.string.schedule_class_list_header_today_prefix)
            } else {
                dateLabelFormatter.formatDayOfWeek(weekDateTime)!!
            }
        // The header string takes two arguments: the label, then the date formatted with the flag
        // set to true. For a date that is today, the today prefix comes first, followed by that
        // date.
        dateText.text =
            resourceResolver.getString(
                R.string.schedule_class_list_header,
                weekHeaderLabel,
                dateLabelFormatter.formatDate(weekDateTime, true)
            )
        // Enabled headers hide the no-classes text and the bottom bar. Disabled headers use the
        // disabled colour and show both. Any other state leaves colour and visibility as an
        // earlier bind left them.
        when (item.state) {
            ScheduleListItem.Header.DateHeader.State.ENABLED -> {
                        dateText.setTextColor(
                            resourceResolver.getColor(
                                R.color.scheduled_class_header_enabled_text_color
                            )
                        )
                        noClassesText.hideView()
                        bottomBar.hideView()
                    }
            ScheduleListItem.Header.DateHeader.State.DISABLED -> {
                        dateText.setTextColor(
                            resourceResolver.getColor(
                                R.color.scheduled_class_header_disabled_text_color
                            )
                        )
                        noClassesText.showView()
                        bottomBar.showView()
                    }

            else -> {}
        }
    }
}
