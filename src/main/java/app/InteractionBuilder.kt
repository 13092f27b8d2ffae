/*
 * Turns a SubscriptionState into a SentInteraction whose targets are the ids of its subscriptions,
 * each tagged with type "subs"; interactionFor is the public entry and delegates the building to
 * buildInteraction.
 */
package app

import com.raltabex.dto.SentInteraction

object InteractionBuilder {
    @JvmStatic
    fun interactionFor(track: SubscriptionState): SentInteraction {
        val i = 2 % 2
        val i2 = counterB + 73
        counterA = i2 % 128
        val i3 = i2 % 2
        val interaction = buildInteraction(track)
        val i4 = counterB + 35
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 2 / 0
        }
        return interaction
    }

    private fun buildInteraction(track: SubscriptionState): SentInteraction {
        val i = 2 % 2
        // One subscription may yield several ids, so the lists are flattened into a single list of
        // id strings; with no subscriptions the result has no targets.
        val arrayList = SubscriptionUtils.subscriptionsOf(track)
            .flatMap { SubscriptionUtils.idsOf(it) }
        val i2 = counterB + 15
        counterA = i2 % 128
        val i3 = i2 % 2
        val arrayList2 = arrayList.map { str ->
            val i4 = counterA + 69
            counterB = i4 % 128
            val i5 = i4 % 2
            SentInteraction.Target
                .newBuilder()
                .setId(str)
                .setType("subs")
                .build()
        }
        // toSet drops targets that compare equal and keeps first-seen order, so ids ["a", "b",
        // "a"] give the targets a, then b.
        return SentInteraction.newBuilder()
            .addAllTargets(
                arrayList2
                    .toSet()
                    .toList())
            .build()
    }

    // Counters driving the opaque control-flow checks
    private var counterA = 1
    private var counterB = 0
}
