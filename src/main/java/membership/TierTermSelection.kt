/*
 * Models a tier-with-term choice tied to one of two sources: WithPrinter pairs it with a
 * PrettyPrinter, and WithParameter pairs it with a term selection view model parameter. The base
 * class keeps the TierWithTerm passed to its private constructor, so only code inside the class,
 * such as the nested subclasses, can build instances. Each subclass also stores its own copy and
 * overrides getTerm to return that copy. Both subclasses define equals, hashCode and toString over
 * their source and term, and every member advances counters private to its own companion object,
 * each kept in 0..127.
 */
package membership

import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.tiers.TierWithTerm

/**
 * A selected tier with its term, created either from a printer or from a term selection parameter.
 */
abstract class TierTermSelection private constructor(private val tierWithTerm: TierWithTerm?) {

    private companion object {
        var sideChannelCounter = 1
        var cancelCounter = 0
    }

    /**
     * Returns the term given to the constructor. Both subclasses override it to read their own
     * field, which holds the same value passed up through the superclass constructor.
     */
    open fun getTerm(): TierWithTerm? {
        val step = cancelCounter + 95
        sideChannelCounter = step % 128
        val term = tierWithTerm
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }

        val next = sideChannelCounter + 115
        cancelCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return term
    }

    class WithPrinter(printer: PrettyPrinter, tierWithTerm: TierWithTerm?) : TierTermSelection(tierWithTerm) {

        private companion object {
            var sideChannelCounter = 0
            var stepCounter = 1
        }

        /**
         * Holds the same value passed as the printer argument. Reading it steps the counters: from
         * stepCounter 1, step is 22 and sideChannelCounter becomes 22, then stepCounter becomes
         * 103.
         */
        val printer: PrettyPrinter = printer
            get() {
                val step = stepCounter + 21
                sideChannelCounter = step % 128
                val value = field
                val next = sideChannelCounter + 81
                stepCounter = next % 128
                return value
            }

        /**
         * Shadows the superclass's private field of the same name; both are set from the same
         * constructor argument.
         */
        private val tierWithTerm: TierWithTerm?

        init {
            this.tierWithTerm = tierWithTerm
        }

        override fun getTerm(): TierWithTerm? {
            val step = stepCounter + 95
            sideChannelCounter = step % 128
            val term = tierWithTerm
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }

            val next = sideChannelCounter + 79
            stepCounter = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return term
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = sideChannelCounter + 121
                stepCounter = step % 128
                return true
            }

            if (other !is WithPrinter) {
                return false
            }

            // The printer is compared by reference
            if (this.printer !== other.printer) {
                val step = stepCounter + 89
                sideChannelCounter = step % 128
                return step % 2 != 0
            }
            // Reached only when both printers are the same object; terms are then compared with
            // ==, which treats two nulls as equal.
            return this.tierWithTerm == other.tierWithTerm
        }

        /**
         * A null term contributes 0, so the hash is printer.hashCode() * 31 for such instances;
         * for example, a printer hash of 2 and a term hash of 5 give 67.
         */
        override fun hashCode(): Int {
            val hashCode = printer.hashCode()
            val term = tierWithTerm
            val termHash: Int
            if (term == null) {
                val step = stepCounter + 69
                sideChannelCounter = step % 128
                termHash = 0
            } else {
                termHash = term.hashCode()
                val step = stepCounter + 71
                sideChannelCounter = step % 128
            }
            return hashCode * 31 + termHash
        }

        override fun toString(): String {
            val str = "cancel(values=" + printer + ", cancel=" + tierWithTerm + ")"
            val step = stepCounter + 41
            sideChannelCounter = step % 128
            if (step % 2 != 0) {
                (80 / 0)
            }
            return str
        }
    }

    /**
     * Unlike WithPrinter, equals here compares parameters with ==, so equal but distinct parameter
     * objects can match.
     */
    class WithParameter(parameter: TermSelectionSheetFragmentViewModel.Parameter, tierWithTerm: TierWithTerm?) : TierTermSelection(tierWithTerm) {

        private companion object {
            var sideChannelCounter = 0
            var cancelAllCounter = 1
        }

        val parameter: TermSelectionSheetFragmentViewModel.Parameter = parameter
            get() {
                val step = sideChannelCounter + 21
                cancelAllCounter = step % 128
                val value = field
                val next = cancelAllCounter + 83
                sideChannelCounter = next % 128
                return value
            }

        private val tierWithTerm: TierWithTerm?

        init {
            this.tierWithTerm = tierWithTerm
        }

        override fun getTerm(): TierWithTerm? {
            val step = cancelAllCounter + 59
            sideChannelCounter = step % 128
            val term = tierWithTerm
            val next = cancelAllCounter + 91
            sideChannelCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return term
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is WithParameter) {
                return false
            }

            // Mismatched parameters return false before the terms are looked at.
            if (this.parameter != other.parameter) {
                val step = cancelAllCounter + 101
                sideChannelCounter = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return false
            }

            if (this.tierWithTerm != other.tierWithTerm) {
                val step = cancelAllCounter + 55
                sideChannelCounter = step % 128
                if (step % 2 == 0) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            val step = cancelAllCounter + 71
            sideChannelCounter = step % 128
            val hashCode = parameter.hashCode()
            val term = tierWithTerm
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // A null term hashes as 0 through the elvis operator, matching the null handling in
            // WithPrinter.hashCode.
            val termHash = term?.hashCode() ?: 0
            val result = hashCode * 31 + termHash

            val next = sideChannelCounter + 103
            cancelAllCounter = next % 128
            return result
        }

        override fun toString(): String {
            // Builds the text from parameter and tierWithTerm before touching the counters, so the
            // string itself does not depend on them.
            val str = "cancelAll(cancelAll=" + parameter + ", cancel=" + tierWithTerm + ")"

            val step = sideChannelCounter + 13
            cancelAllCounter = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return str
        }
    }
}
