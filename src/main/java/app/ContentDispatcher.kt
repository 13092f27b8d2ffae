/*
 * Forwards content display and block scheduling to implementation routines, calling some directly
 * and packing the arguments of others into an array for dispatch. Every entry point first writes
 * one shared companion counter from the other, modulo 128, so later parity checks depend on the
 * order of earlier calls.
 */
package app

import o.CustomAction
import com.raltabex.dto.language.SupportedLocale

class ContentDispatcher {
    companion object {
        // Rolling counters for the opaque branch checks in the members below
        private var primaryCounter = 1
        /**
         * Each write takes a value modulo 128, so after the first update both counters stay within
         * 0..127.
         */
        private var secondaryCounter = 0

        /**
         * Passes every argument unchanged to showContentImpl; beforehand secondaryCounter becomes
         * (primaryCounter + 5) % 128, so the initial 1 gives 6, with even parity.
         */
        @JvmStatic
        fun showContent(partnerId: Long, code: Function2<*, *, *>, amount: Function2<*, *, *>, name: CustomAction, bean: ContentHost, type: Int, status: Int) {
            val zero = 2 % 2
            val next = primaryCounter + 5
            secondaryCounter = next % 128
            val parity = next % 2
            showContentImpl(partnerId, code, amount, name, bean, type, status)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Packs the six arguments in declared order, with directive as the mask; for example,
         * secondaryCounter 6 gives primaryCounter 61, then secondaryCounter 96.
         */
        @JvmStatic
        fun showStateContent(bridge: ContentState, mode: CustomAction, symbol: Function0<*>, message: ContentHost, directive: Int, layout: Int) {
            val zero = 2 % 2
            val next = secondaryCounter + 55
            primaryCounter = next % 128
            val parity = next % 2
            dispatch(arrayOf<Any?>(bridge, mode, symbol, message, directive, layout), -848290366, 848290367, directive)
            val after = primaryCounter + 35
            secondaryCounter = after % 128
            if (after % 2 != 0) {
                val crash = 87 / 0
            }
        }

        /**
         * Calls scheduleBlockImpl directly, stepping the counters by 1 before the call and by 79
         * after it.
         */
        @JvmStatic
        fun scheduleBlock(metadata: Long, loginModule: Function2<*, *, *>, operation: Function2<*, *, *>, callable: CustomAction, channel: ContentHost, provider: Int, key: Int) {
            val zero = 2 % 2
            val next = primaryCounter + 1
            secondaryCounter = next % 128
            val parity = next % 2
            scheduleBlockImpl(metadata, loginModule, operation, callable, channel, provider, key)
            if (parity != 0) {
                val crash = 26 / 0
            }
            val after = secondaryCounter + 79
            primaryCounter = after % 128
            val afterParity = after % 2
        }

        // Hands the packed arguments to one of two handlers, chosen from the selector values
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, offset: Int, mask: Int): Any? {
            // Int arithmetic wraps on overflow, so the weighted sum never fails; exactly 1 selects
            // dispatchSpecial, any other value dispatchDefault, and whichever handler runs
            // supplies the result.
            val inverted = mask.inv()
            return if (code * 221 + offset * -219 + ((code.inv() or offset.inv()).inv() or (inverted or code or offset).inv()) * 220 +
                ((inverted or offset).inv() or code) * -440 + (code or offset or mask) * 220 != 1
            ) dispatchDefault(args) else dispatchSpecial(args)
        }

        /**
         * Packs twelve arguments with vendorId as the mask; both branches make the identical
         * dispatch call, so the parity test changes only what follows it.
         */
        @JvmStatic
        fun showLocaleContent(min: SupportedLocale, percent: Float, weight: Float, bridge: Long, registry: Boolean, length: Function3<*, *, *, *>, level: Function3<*, *, *, *>, timeout: Function3<*, *, *, *>, block: CustomAction, call: ContentHost, vendorId: Int, formatter: Int) {
            val zero = 2 % 2
            val next = secondaryCounter + 47
            primaryCounter = next % 128
            if (next % 2 == 0) {
                dispatch(arrayOf<Any?>(min, percent, weight, bridge, registry, length, level, timeout, block, call, vendorId, formatter), -59040073, 59040073, vendorId)
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(min, percent, weight, bridge, registry, length, level, timeout, block, call, vendorId, formatter), -59040073, 59040073, vendorId)
            val after = primaryCounter + 69
            secondaryCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
