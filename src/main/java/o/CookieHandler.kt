/*
 * Forwards each scheduled-class click to the view model, unpacking its class id and invite id;
 * invoke just calls handle.
 */
package o

class CookieHandler(
    private val builder: ScheduleViewModel
) : (Cookie.ScheduledClassClick) -> Unit {

    override fun invoke(click: Cookie.ScheduledClassClick) {
        handle(click)
    }

    fun handle(data: Cookie.ScheduledClassClick) {
        builder.onScheduledClassClicked(
            data.classId,
            data.inviteId
        )
    }
}
