/*
 * Binds one ConstructValue to an InProgressProgramCard view. The base class receives the value's
 * asInterface() result. valueOf(context) builds a themed card, and valueOf(card) fills the card
 * and attaches a click listener. When the card is clicked, the listener reaches the constructor
 * callback through the companion, passing this deserializer. The Any-typed overrides cross over:
 * cancel(item) runs the binding, while valueOf(item) runs the cancel(card) teardown. Every method
 * steps two counters shared by all instances, each kept modulo 128.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.calmevan.trainingprograms.digital.landing.browse.cards.inprogress.InProgressProgramCard

class NullifyingDeserializer(
    private val INotificationSideChannel: ConstructValue,
    private val valueOf: (IsolateViewTypes<*>) -> Unit
) : DepositSchemaProperty(INotificationSideChannel.asInterface()) {
    /**
     * Built once, so getInterfaceDescriptor returns the same array instance on every call.
     */
    private val values: Array<ConstructValue> = arrayOf(INotificationSideChannel)

    override fun `INotificationSideChannel$Stub$Proxy`(): Array<out Any> {
        val first = cancelAll + 103
        cancel = first % 128
        val interfaceDescriptor = getInterfaceDescriptor()
        val second = cancel + 7
        cancelAll = second % 128
        return interfaceDescriptor
    }

    override fun cancel(item: Any) {
        val first = cancel + 37
        cancelAll = first % 128
        // Throws ClassCastException for any item that is not an InProgressProgramCard.
        valueOf(item as InProgressProgramCard)
        val second = cancelAll + 55
        cancel = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun valueOf(context: Context): View {
        val counter = cancel + 125
        cancelAll = counter % 128
        val view: View = INotificationSideChannel(context)
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return view
    }

    override fun valueOf(item: Any) {
        val first = cancel + 45
        cancelAll = first % 128
        cancel(item as InProgressProgramCard)
        val second = cancel + 107
        cancelAll = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    protected fun getInterfaceDescriptor(): Array<ConstructValue> {
        val first = cancelAll + 67
        cancel = first % 128
        val descriptors = values
        val second = cancel + 99
        cancelAll = second % 128
        return descriptors
    }

    fun INotificationSideChannel(context: Context): InProgressProgramCard {
        val card = InProgressProgramCard(
            ContextThemeWrapper(context, ThemeProvider.defaults.InProgressProgramCardViewStyle)
        )
        val counter = cancel + 97
        cancelAll = counter % 128
        return card
    }

    fun valueOf(card: InProgressProgramCard) {
        card.setInProgressProgram(INotificationSideChannel)
        // The click handler ignores the clicked view and always reports this deserializer to the
        // callback.
        card.setOnClickListener { view -> NullifyingDeserializer.values(this, view) }
        val counter = cancelAll + 5
        cancel = counter % 128
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun cancel(card: InProgressProgramCard) {
        val counter = cancelAll + 109
        cancel = counter % 128
        // The base class's Any overload is called first, and only then the card's readTypedObject.
        super.valueOf(card as Any)
        card.readTypedObject()
        if (counter % 2 != 0) {
            5 / 0
        }
    }

    companion object {
        // Counters advanced on every call.
        private var cancel = 0
        private var cancelAll = 1

        /**
         * JvmStatic lets Java call this as a static method on the class.
         */
        @JvmStatic
        fun values(deserializer: NullifyingDeserializer, view: View) {
            val first = cancelAll + 105
            cancel = first % 128
            cancelAll(deserializer, view)
            val second = cancel + 115
            cancelAll = second % 128
        }

        private fun cancelAll(deserializer: NullifyingDeserializer, view: View) {
            val first = cancel + 45
            cancelAll = first % 128
            // The callback receives the deserializer itself, which the callback's parameter type
            // requires to be an IsolateViewTypes.
            deserializer.valueOf.invoke(deserializer)
            val second = cancel + 115
            cancelAll = second % 128
        }
    }
}
