/*
 * Adapts whichever ScheduleSource was last passed to setSource into the ScheduleNavigation
 * contract. The tracker, schedule item and invite classes are recomputed from that source on every
 * read. While no source is set, they fall back to an Unknown tracker, null or an empty list. The
 * request and string source stay fixed from construction, and only the ready flag and the source
 * change afterwards.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem

open class ScheduleNavigator @Injected constructor(
    private val request: ScheduleRequest,
    private val scheduleResolver: ScheduleResolver,
    private val stringSource: StringSource
) : ScheduleNavigation {

    private var source: ScheduleSource? = null

    /**
     * Starts as true, so markReady only has an effect after something sets ready to false.
     */
    private var isReady: Boolean = true

    override fun bind(adapter: ScheduleAdapter, flag: Boolean) {
        super.bind(adapter, flag)
    }

    fun hasItem(): Boolean {
        // Resolves the item afresh on each call, and gives false when no source is set or the
        // resolver returns null.
        return scheduleItem?.let { ScheduleItemChecks.isEligible(it) } ?: false
    }

    override val navigationTracker: NavigationTracker
        get() {
            return source?.navigationTracker() ?: return NavigationTracker(NavigationSource.Unknown)
        }

    override val scheduleItem: ScheduleItem?
        get() {
            val currentSource = source ?: return null
            return scheduleResolver.resolve(currentSource.scheduleId(), currentSource.itemId(), currentSource.options())
        }

    override val inviteClasses: List<ScheduleItem.InviteClass>
        get() {
            // A null dispatcher result also becomes an empty list, the same as a missing source.
            val currentSource = source ?: return emptyList()
            // The invite classes are fetched through a static dispatcher keyed by the source's identity hash.
            @Suppress("UNCHECKED_CAST")
            return (ScheduleSource.dispatch(
                arrayOf<Any?>(currentSource),
                -167646700,
                167646700,
                System.identityHashCode(currentSource)
            ) as List<ScheduleItem.InviteClass>?) ?: emptyList()
        }

    override var ready: Boolean
        get() {
            return this.isReady
        }
        set(value) {
            this.isReady = value
        }

    override val scheduleRequest: ScheduleRequest
        get() {
            return request
        }

    override val strings: StringSource
        get() {
            return stringSource
        }

    fun markReady() {
        ready = true
    }

    fun setSource(source: ScheduleSource?) {
        this.source = source
    }
}
