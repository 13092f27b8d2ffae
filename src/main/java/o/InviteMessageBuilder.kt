/*
 * Renders invitation messages as styled text by mapping each MessageSpec variant to one string
 * resource and its arguments, then handing both to SpanFormatter.format. build walks an if-chain
 * of fifteen variant checks. Host and inviter variants pass false as format's second argument, and
 * self-invited variants pass true. Variants that match no check raise
 * NoWhenBranchMatchedException. buildCancelledByHost formats a single name, and the branch it
 * takes depends on the parity of guardA. Both methods read and write the companion counters guardA
 * and guardB, so calls to build can change which branch buildCancelledByHost takes later.
 */
package o

import android.text.SpannableStringBuilder

/**
 * Turns a [MessageSpec] into a styled string using [SpanFormatter].
 */
class InviteMessageBuilder @Injectable constructor(private val formatter: SpanFormatter) {

    /**
     * Render a [MessageSpec] into a span-rich invitation message.
     *
     * @param spec The semantic message specification.
     * @return A [SpannableStringBuilder] to set into text views.
     */
    fun build(spec: MessageSpec): SpannableStringBuilder {
        val spannableStringBuilder: SpannableStringBuilder
        // Single, Multi, Quoted and Timed each pass the one value from arg() into an
        // invited_by_host template, with false as the second format argument.
        if (spec is MessageSpec.Single) {
            val i = guardA + 7
            guardB = i % 128
            val b = i % 2
            val m = (spec as MessageSpec.Single).arg()
            spannableStringBuilder = formatter.format(R.string.invited_by_host_encore, false, m)
        } else if (spec is MessageSpec.Multi) {
            val i = guardB + 59
            guardA = i % 128
            val b = i % 2
            spannableStringBuilder = formatter.format(R.string.invited_by_host_live, false, (spec as MessageSpec.Multi).arg())
        } else if (spec is MessageSpec.Quoted) {
            val m = (spec as MessageSpec.Quoted).arg()
            spannableStringBuilder = formatter.format(R.string.invited_by_host_premiere, false, m)
        } else if (spec is MessageSpec.Timed) {
            val i = guardB + 65
            guardA = i % 128
            val b = i % 2
            spannableStringBuilder = formatter.format(R.string.invited_by_host_scheduled, false, (spec as MessageSpec.Timed).arg())
            val i2 = guardA + 19
            guardB = i2 % 128
            val b2 = i2 % 2
        } else if (spec is MessageSpec.Indexed) {
            // Indexed and the inviter variants below read two values, passed to format as firstArg
            // and then secondArg.
            val template = R.string.invited_by_host_occasion
            val stub = spec as MessageSpec.Indexed
            spannableStringBuilder = formatter.format(template, false, stub.firstArg(), stub.secondArg())
        } else if (spec is MessageSpec.Counted) {
            // Counted, Ranged, Tagged and Fallback use the invited_by_inviter templates, each with
            // two values.
            val template = R.string.invited_by_inviter_encore
            val stub2 = spec as MessageSpec.Counted
            spannableStringBuilder = formatter.format(template, false, stub2.firstArg(), stub2.secondArg())
        } else if (spec is MessageSpec.Ranged) {
            val template3 = R.string.invited_by_inviter_live
            val p = spec as MessageSpec.Ranged
            spannableStringBuilder = formatter.format(template3, false, p.firstArg(), p.secondArg())
        } else if (spec is MessageSpec.Tagged) {
            val i3 = guardA + 99
            guardB = i3 % 128
            val b3 = i3 % 2
            val template4 = R.string.invited_by_inviter_premiere
            val stub3 = spec as MessageSpec.Tagged
            spannableStringBuilder = formatter.format(template4, false, stub3.firstArg(), stub3.secondArg())
        } else if (spec is MessageSpec.Fallback) {
            val template5 = R.string.invited_by_inviter_scheduled
            val fallback = spec as MessageSpec.Fallback
            spannableStringBuilder = formatter.format(template5, false, fallback.firstArg(), fallback.secondArg())
        } else if (spec is MessageSpec.Grouped) {
            // Grouped is the only variant that supplies three arguments, in first, second, third
            // order.
            val template6 = R.string.invited_by_inviter_occasion
            val grouped = spec as MessageSpec.Grouped
            spannableStringBuilder = formatter.format(template6, false, grouped.firstArg(), grouped.secondArg(), grouped.thirdArg())
        } else if (spec == MessageSpec.Empty) {
            spannableStringBuilder = formatter.format(R.string.invited_by_self_encore, true)
        } else if (spec == MessageSpec.Blank) {
            spannableStringBuilder = formatter.format(R.string.invited_by_self_live, true)
        } else if (spec == MessageSpec.None) {
            spannableStringBuilder = formatter.format(R.string.invited_by_self_premiere, true)
        } else if (spec == MessageSpec.Unknown) {
            spannableStringBuilder = formatter.format(R.string.invited_by_self_scheduled, true)
        } else if (spec is MessageSpec.Custom) {
            val custom = spec as MessageSpec.Custom
            spannableStringBuilder = formatter.format(R.string.invited_by_self_occasion, true, custom.arg())
        } else {
            // Reached when spec matches none of the fifteen checks above, so a variant added later
            // fails here until it gets its own branch.
            throw NoWhenBranchMatchedException()
        }
        // Every branch that does not throw assigns spannableStringBuilder exactly once, which lets
        // the val be definitely assigned at this return.
        return spannableStringBuilder
    }

    /**
     * Render the message shown when the host cancelled an invitation.
     *
     * @param name String to interpolate into the message.
     * @return A [SpannableStringBuilder] with the formatted message.
     */
    fun buildCancelledByHost(name: String): SpannableStringBuilder {
        // With guardA at its starting 0 and no build call writing it in between, i is 91 and b is
        // 1. The first branch then runs, and guardB becomes 91.
        val i = guardA + 91
        guardB = i % 128
        val b = i % 2
        val spannableStringBuilder: SpannableStringBuilder
        if (b != 0) {
            // When b is odd, name is formatted into the host-cancelled template with false as the
            // second argument, the same flag the host variants of build use.
            spannableStringBuilder = formatter.format(R.string.invited_cancelled_by_host, false, name)
        } else {
            // Writes past the end of an empty array, so this path throws ArrayIndexOutOfBoundsException.
            val arr = arrayOf<String>()
            arr[1] = name
            spannableStringBuilder = formatter.format(R.string.invited_cancelled_by_host, true, *arr)
        }
        return spannableStringBuilder
    }

    companion object {
        // Counters stepped on each call; their parity selects a branch.
        private var guardA = 0
        private var guardB = 1
    }
}
