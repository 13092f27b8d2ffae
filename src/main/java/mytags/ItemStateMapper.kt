/*
 * Maps an entry's time period and taken status to the state it displays, with UNKNOWN for any pair
 * the rules miss.
 */
package mytags

import javax.inject.Inject as Injected

class ItemStateMapper @Injected constructor() {

    fun map(timing: TimePeriod, status: TakenStatus): ItemState {
        return when {
            timing == TimePeriod.PREVIOUS && status == TakenStatus.NOT_TAKEN -> ItemState.SKIPPED

            // Sits before the status rules, so a FUTURE entry reads UPCOMING even when TAKEN or
            // SKIPPED.
            timing == TimePeriod.FUTURE -> ItemState.UPCOMING
            timing == TimePeriod.CURRENT && status == TakenStatus.NOT_TAKEN -> ItemState.UPCOMING

            status == TakenStatus.TAKEN -> ItemState.COMPLETED
            status == TakenStatus.SKIPPED -> ItemState.SKIPPED

            else -> ItemState.UNKNOWN
        }
    }

}
