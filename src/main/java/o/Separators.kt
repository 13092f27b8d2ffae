/*
 * Binds a stored withObjectFieldValueSeparator model to a SubtitleSelectionView, under an id
 * passed to _depositSchemaProperty. valueOf(context) builds the view through cancelAll(context).
 * cancel(view) casts an untyped view and hands it to values(view), which runs the parent's cancel
 * before setting the model on the view. `INotificationSideChannel$Stub$Proxy` exposes the model as
 * a one-element array created in the constructor. Every method also advances two companion
 * counters shared by all instances, and the modulo keeps each one within 0 to 127.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.preferences.digital.classlanguage.views.SubtitleSelectionView

class Separators(id: Long, domainModel: withObjectFieldValueSeparator) : _depositSchemaProperty(id) {
    companion object {
        // The parity checks on these counters always take the normal path.
        private var cancel = 1
        /**
         * The three overrides and getInterfaceDescriptor write this counter. values(view) and
         * cancelAll(context) read it to compute cancel.
         */
        private var values = 0
    }

    /**
     * This is the same object as the only element of INotificationSideChannel, and values(view)
     * passes this one to the view.
     */
    private val cancelAll: withObjectFieldValueSeparator = domainModel
    /**
     * The array is built once per instance, so every call to getInterfaceDescriptor returns the
     * same array.
     */
    private val INotificationSideChannel: Array<withObjectFieldValueSeparator> = arrayOf(domainModel)

    /**
     * Returns the array from getInterfaceDescriptor.
     */
    override fun `INotificationSideChannel$Stub$Proxy`(): Array<out Any?> {
        val next = cancel + 117
        values = next % 128
        val parity = next % 2
        val descriptor = getInterfaceDescriptor()
        val nextAfter = cancel + 39
        values = nextAfter % 128
        if ((if (nextAfter % 2 != 0) 0 else 1) != 1) {
            val unreachable = 70 / 0
            return descriptor
        }
        return descriptor
    }

    override fun cancel(view: Any?) {
        val next = cancel + 81
        values = next % 128
        val parity = next % 2
        // The cast throws if the argument is null or is not a SubtitleSelectionView.
        values(view as SubtitleSelectionView)
        val nextAfter = cancel + 77
        values = nextAfter % 128
        if ((if (nextAfter % 2 != 0) 1 else 0) != 0) {
            val unreachable = 99 / 0
            return
        }
    }

    override fun valueOf(context: Context): View {
        val next = cancel + 103
        values = next % 128
        val parity = next % 2
        // View creation goes through cancelAll(context), so the result is a new
        // SubtitleSelectionView.
        val view: View = cancelAll(context)
        val nextAfter = cancel + 117
        values = nextAfter % 128
        if ((if (nextAfter % 2 != 0) 54 else 19) != 54) {
            return view
        }
        val length = (null as Array<Any>?)!!.size
        return view
    }

    /**
     * Returns the array field itself, not a copy.
     */
    protected fun getInterfaceDescriptor(): Array<withObjectFieldValueSeparator> {
        val next = cancel + 111
        values = next % 128
        val parity = next % 2
        val separators = INotificationSideChannel
        val nextAfter = cancel + 99
        values = nextAfter % 128
        val parityAfter = nextAfter % 2
        return separators
    }

    fun values(view: SubtitleSelectionView) {
        val next = values + 51
        cancel = next % 128
        if ((if (next % 2 == 0) 3 else 8) != 3) {
            // The parent's cancel runs before the model is set, and both branches keep this order.
            super.cancel(view)
            view.setSubtitleSelectionDomainModel(cancelAll)
        } else {
            super.cancel(view)
            view.setSubtitleSelectionDomainModel(cancelAll)
            (null as Any?)!!.hashCode()
        }
    }

    fun cancelAll(context: Context): SubtitleSelectionView {
        // The view is built before the counter update, so a constructor that throws leaves cancel
        // unchanged.
        val view = SubtitleSelectionView(context)
        val next = values + 19
        cancel = next % 128
        val parity = next % 2
        return view
    }
}
