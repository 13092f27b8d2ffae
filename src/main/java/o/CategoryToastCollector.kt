/*
 * Suspend callback that shows an info-level toast when a class-added schedule event arrives; every
 * other event is ignored.
 */
package o

internal class CategoryToastCollector(
    private val eventPublisherUseCase: MessagePresenter,
) : suspend (ScheduleEvent) -> Unit {

    override suspend fun invoke(event: ScheduleEvent) {
        if (event is ScheduleEvent.ClassAdded) {
            eventPublisherUseCase.show(R.string.scheduled_class_added_toast_text, MessageLevel.INFO)
        }
    }
}
