/*
 * Binds through the base class and then activates the schedule logger; schedule data is read once
 * from its provider at construction.
 */
package app

class LiveScheduleBinder @Injected constructor(
    private val liveScheduleLogger: LiveScheduleLogger,
    scheduleDataProvider: ValueProvider<LiveScheduleData>
) : BaseBinder() {
    private val scheduleData: LiveScheduleData = scheduleDataProvider.get()

    override fun onBind(details: BindingTarget, header: BindingArgs) {
        super.onBind(details, header)
        liveScheduleLogger.setActive(true)
    }
}
