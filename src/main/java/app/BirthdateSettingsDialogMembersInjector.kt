/*
 * Sets a delegate and a platform type on a BirthdateSettingsDialog through static setters, and
 * nests a date-selection holder and a provider-backed factory. The holder keeps the chosen date in
 * a state flow that starts at null. It sends signal-only events through a shared flow. Its
 * constructor calls load on the passed Login before either flow is used. The factory pulls one
 * instance from each of three providers on every provide call and passes them to newInstance,
 * which builds the handler.
 */
package app

import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.LocalDate

class BirthdateSettingsDialogMembersInjector : Injector<BirthdateSettingsDialog> {

    abstract class DateSelection(activityLauncher: Login) {
        /**
         * Starts at null, so collectors of dateState see null until selectDate is first called.
         */
        private val date = MutableStateFlow<LocalDate?>(null)
        val dateState = date.asStateFlow()

        /**
         * With no replay and one extra slot that drops the oldest value, tryEmit does not fail
         * when a collector is slow. If two emits land before the collector takes one, only the
         * newest is kept. A subscriber that arrives late misses earlier events.
         */
        private val unitEvents = MutableSharedFlow<Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        val unitFlow = unitEvents.asSharedFlow()

        init {
            // Runs during base-class construction, before any subclass initializer, so subclass
            // fields are not yet set at this point.
            activityLauncher.load()
        }

        fun emitEvent() {
            unitEvents.tryEmit(Unit)
        }

        /**
         * Collectors of a StateFlow are not notified when the new date equals the current one.
         */
        open fun selectDate(_date: LocalDate) {
            date.value = _date
        }

        class BirthdateSettingsHandlerFactory(
            private val loginProvider: Provider<Login>,
            private val settingsStoreProvider: Provider<SettingsStore>,
            private val eventTrackerProvider: Provider<EventTracker>
        ) : Factory<Any> {

            /**
             * Returns the handler typed as Any to satisfy Factory<Any>; callers that need the
             * concrete type use provide.
             */
            override fun `get`(): Any = provide()

            fun provide(): BirthdateSettingsHandler =
                newInstance(
                    loginProvider.`get`(),
                    settingsStoreProvider.`get`(),
                    eventTrackerProvider.`get`()
                )

            /**
             * create only stores the providers and builds nothing, while newInstance builds a
             * handler directly from ready instances.
             */
            companion object {
                @JvmStatic
                fun create(
                    loginProvider: Provider<Login>,
                    settingsStoreProvider: Provider<SettingsStore>,
                    eventTrackerProvider: Provider<EventTracker>
                ): BirthdateSettingsHandlerFactory =
                    BirthdateSettingsHandlerFactory(
                        loginProvider,
                        settingsStoreProvider,
                        eventTrackerProvider
                    )

                @JvmStatic
                fun newInstance(
                    login: Login,
                    settingsStore: SettingsStore,
                    eventTracker: EventTracker
                ): BirthdateSettingsHandler =
                    BirthdateSettingsHandler(login, settingsStore, eventTracker)
            }
        }
    }

    companion object {
        @JvmStatic
        fun dialogDelegate(
            dialog: BirthdateSettingsDialog,
            delegate: AgeGatePresenter
        ) {
            dialog.delegate = delegate
        }

        @JvmStatic
        fun dialogPlatformType(
            dialog: BirthdateSettingsDialog,
            platformType: PlatformType
        ) {
            dialog.platformType = platformType
        }
    }
}
