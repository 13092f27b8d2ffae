/*
 * Defines a list item with the fixed id "leave-challenge-item-id" that shows one
 * `maybeEvictEntries` state as a `LeaveChallengeCTAItem` view. `valueOf` only creates a fresh view
 * from a `Context`. Binding happens later through `cancel`, which casts the item and hands it to
 * `bridge_deprecation(item)`. That method runs the superclass `cancel` first, then pushes the
 * state and the three click listeners onto the view. `getItems` exposes the state as a one-element
 * array. The leave and cancel listeners default to null and are passed to the view unchanged.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeCTAItem
import kotlin.jvm.JvmName

// Counters driving the guard branches below.
private var interfaceModuleInfoBuilderBuilderVersion = 0
private var interfaceModuleInfoBuilderBuilderVersion2 = 1

class BitmapMemoryCacheKey(
    private val state: maybeEvictEntries,
    private val initialViewClickListener: View.OnClickListener,
    private val leaveClickListener: View.OnClickListener? = null,
    private val cancelClickListener: View.OnClickListener? = null,
) : _depositSchemaProperty("leave-challenge-item-id") {

    /**
     * Built once at construction, so `getItems` and `getEventId` hand out the same one-element
     * array on every call rather than a new copy.
     */
    private val itemArray = arrayOf(state)

    /**
     * Delegates to `getEventId`, so both report exactly the single state given to the constructor.
     */
    override fun getItems(): Array<out maybeEvictEntries> {
        val ai = interfaceModuleInfoBuilderBuilderVersion + 99
        interfaceModuleInfoBuilderBuilderVersion2 = ai % 128
        return if (ai % 2 == 0) {
            val items = getEventId()
            (null as Array<Any>?)!!.size
            items
        } else {
            getEventId()
        }
    }

    /**
     * The JVM name means Java callers see this method as `getInterfaceDescriptor`, not
     * `getEventId`.
     */
    @JvmName(name = "getInterfaceDescriptor")
    protected fun getEventId(): Array<maybeEvictEntries> {
        val ai = interfaceModuleInfoBuilderBuilderVersion + 7
        interfaceModuleInfoBuilderBuilderVersion2 = ai % 128
        return if (ai % 2 == 0) {
            val items = itemArray
            (null as Array<Any>?)!!.size
            items
        } else {
            itemArray
        }
    }

    /**
     * The cast means any item that is not a `LeaveChallengeCTAItem` throws `ClassCastException`
     * before anything is bound.
     */
    override fun cancel(item: Any) {
        val ai = interfaceModuleInfoBuilderBuilderVersion2 + 85
        interfaceModuleInfoBuilderBuilderVersion = ai % 128
        ai % 2
        bridge_deprecation(item as LeaveChallengeCTAItem)
        val ai2 = interfaceModuleInfoBuilderBuilderVersion2 + 93
        interfaceModuleInfoBuilderBuilderVersion = ai2 % 128
        ai2 % 2
    }

    /**
     * Returns an unbound view: the state and listeners only reach it when `cancel` is later called
     * with it.
     */
    override fun valueOf(context: Context): View {
        val ai = interfaceModuleInfoBuilderBuilderVersion + 33
        interfaceModuleInfoBuilderBuilderVersion2 = ai % 128
        return if (ai % 2 != 0) {
            bridge_deprecation(context)
        } else {
            val view = bridge_deprecation(context)
            (null as Array<Any>?)!!.size
            view
        }
    }

    fun bridge_deprecation(context: Context): LeaveChallengeCTAItem = LeaveChallengeCTAItem(
        context,
    ).also {
        val ai = interfaceModuleInfoBuilderBuilderVersion + 45
        interfaceModuleInfoBuilderBuilderVersion2 = ai % 128
        ai % 2
    }

    /**
     * The superclass `cancel` runs before the state and listeners are set, so this item's values
     * are the last ones applied to the view.
     */
    fun bridge_deprecation(item: LeaveChallengeCTAItem) {
        val ai = interfaceModuleInfoBuilderBuilderVersion + 95
        interfaceModuleInfoBuilderBuilderVersion2 = ai % 128
        ai % 2
        super.cancel(item)
        item.setState(state)
        item.setInitialViewOnClickedListener(initialViewClickListener)
        item.setLeaveOnClickListener(leaveClickListener)
        item.setCancelOnClickListener(cancelClickListener)
        val ai2 = interfaceModuleInfoBuilderBuilderVersion2 + 119
        interfaceModuleInfoBuilderBuilderVersion = ai2 % 128
        ai2 % 2
    }
}
