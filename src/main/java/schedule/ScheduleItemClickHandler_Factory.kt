/*
 * Builds ScheduleItemClickHandler instances for dependency injection from one Provider per
 * constructor dependency. The static create() wraps the three providers, and newInstance() calls
 * the constructor directly.
 */
package schedule

import javax.inject.Provider

class ScheduleItemClickHandler_Factory(
    private val viewProvider: Provider<ScheduledClassView>,
    private val invitesProvider: Provider<InviteRepository>,
    private val flagsProvider: Provider<ErrorCounter>,
) : BindingFactory<ScheduleItemClickHandler> {

    /**
     * Each call reads all three providers and constructs a new handler, so no handler instance is
     * cached here.
     */
    override fun get(): ScheduleItemClickHandler =
        newInstance(viewProvider.get(), invitesProvider.get(), flagsProvider.get())

    companion object {
        @JvmStatic
        fun create(
            viewProvider: Provider<ScheduledClassView>,
            invitesProvider: Provider<InviteRepository>,
            flagsProvider: Provider<ErrorCounter>,
        ): ScheduleItemClickHandler_Factory =
            ScheduleItemClickHandler_Factory(viewProvider, invitesProvider, flagsProvider)

        @JvmStatic
        fun newInstance(
            view: ScheduledClassView,
            invites: InviteRepository,
            flags: ErrorCounter,
        ): ScheduleItemClickHandler = ScheduleItemClickHandler(view, invites, flags)
    }
}
