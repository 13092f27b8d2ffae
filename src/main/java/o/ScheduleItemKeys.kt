/*
 * Builds IconTranslateAnchorCompanion values, each pairing a ClassKey with an InviteKey, from
 * whichever source a caller holds: a ScheduleItem, a ScheduleItemContainer, a ScheduledClass or
 * raw ids. Null ids are replaced in classKey and inviteKeyFromString by the fixed strings
 * "no_class_id" and "no_invite_id", so each key always carries a string. Domain models and invite
 * details go through invokeHashed, whose two numeric arguments pick which key type comes back, and
 * the caller casts the result to the type it asked for. The top-level counters are shared by every
 * function here and rewritten on nearly every call.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.inviteId
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import o.IconTranslateAnchorCompanion.ClassKey
import o.IconTranslateAnchorCompanion.InviteKey

// Opaque control-flow counters; their values never change the results.
private var reportBase = 0
private var report = 1

/**
 * The condition reduces to dispatchKey + dispatchMask: a sum of 1 builds an [InviteKey]
 * from [InviteDetails], any other sum builds a [ClassKey] from a [ScheduledClassDomainModel].
 */
fun invokeHashed(args: Array<Any?>, dispatchKey: Int, dispatchMask: Int, timeSeed: Int): Any? {
    val inverted = dispatchKey.inv()

    // Only the sum of dispatchKey and dispatchMask matters, because timeSeed cancels out of the
    // expression. For example, modelClassKey passes -1813653798 and 1813653798, which sum to 0, so
    // modelKey runs and a ClassKey is returned. detailsKey passes 1853277677 and -1853277676,
    // which sum to 1, so the invite branch below runs.
    val result = if (dispatchKey * -419 + dispatchMask * 421 + (dispatchMask or timeSeed).inv() * 420 + (dispatchMask or inverted) * -420 + ((inverted or dispatchMask.inv()).inv() or (dispatchMask or timeSeed.inv()).inv()) * 420 != 1) modelKey(args) else {
        // Details may be null here; a null InviteId then reaches inviteKey, which turns it into
        // the "no_invite_id" key.
        val details = args[0] as InviteDetails?
        val zero = 2 % 2
        var base = reportBase
        val next = base + 75
        report = next % 128
        val parity = next % 2
        val inviteId: InviteId?
        if (details != null) {
            inviteId = details.inviteId
        } else {
            base += 117
            report = base % 128
            val baseParity = base % 2
            inviteId = null
        }
        inviteKey(inviteId)
    }
    return result
}

/**
 * Both ids go through the placeholder builders, so buildCompanion(null, null) yields
 * ClassKey("no_class_id") paired with InviteKey("no_invite_id").
 */
fun buildCompanion(classId: String?, inviteId: InviteId?): IconTranslateAnchorCompanion {
    val zero = 2 % 2
    val next = reportBase + 43
    report = next % 128
    val parity = next % 2
    val companion = newCompanion(classKey(classId), inviteKey(inviteId))
    val after = report + 75
    reportBase = after % 128
    val afterParity = after % 2
    return companion
}

/**
 * The class key comes from the item's domain model through invokeHashed with a dispatch sum of 0,
 * which is why the result can be cast to ClassKey. The invite key comes from item.inviteId.
 */
fun fromScheduleItem(item: ScheduleItem): IconTranslateAnchorCompanion {
    val zero = 2 % 2
    val next = report + 69
    reportBase = next % 128
    if ((next % 2) != 0) {
        val companion = newCompanion(
            invokeHashed(
                arrayOf<Any?>(item.scheduledClassDomainModel),
                -1813653798,
                1813653798,
                System.currentTimeMillis().toInt()
            ) as ClassKey,
            inviteKey(item.inviteId)
        )
        null!!.hashCode()
        throw NullPointerException()
    }
    val companion = newCompanion(
        invokeHashed(
            arrayOf<Any?>(item.scheduledClassDomainModel),
            -1813653798,
            1813653798,
            System.currentTimeMillis().toInt()
        ) as ClassKey,
        inviteKey(item.inviteId)
    )
    val after = report + 81
    reportBase = after % 128
    val afterParity = after % 2
    return companion
}

/**
 * This splits the work the opposite way from fromScheduleItem. The class key is read straight from
 * the ScheduledClass id, while the invite details go through invokeHashed with a dispatch sum of
 * 1, so the cast to InviteKey matches the branch taken.
 */
fun fromContainer(container: ScheduleItemContainer): IconTranslateAnchorCompanion {
    val zero = 2 % 2
    val next = reportBase + 61
    report = next % 128
    val parity = next % 2
    val companion = newCompanion(
        scheduledClassKey(container.scheduledClass),
        invokeHashed(
            arrayOf<Any?>(container.inviteDetails),
            1853277677,
            -1853277676,
            System.currentTimeMillis().toInt()
        ) as InviteKey
    )
    val after = report + 87
    reportBase = after % 128
    if (after % 2 != 0) {
        null!!.hashCode()
        throw NullPointerException()
    }
    return companion
}

/**
 * A bare ScheduledClass has no invite, so the invite side is always the "no_invite_id" key.
 */
fun fromScheduledClass(scheduledClass: ScheduledClasses.ScheduledClass): IconTranslateAnchorCompanion {
    val zero = 2 % 2
    val next = report + 71
    reportBase = next % 128
    val parity = next % 2
    val companion = newCompanion(
        scheduledClassKey(scheduledClass),
        inviteKeyFromString(null)
    )
    val after = report + 47
    reportBase = after % 128
    val afterParity = after % 2

    return companion
}

/**
 * This runs whenever invokeHashed's dispatch sum is not 1. The cast is to a non-null type, so a
 * null model fails here with an exception instead of falling back to "no_class_id".
 */
private fun modelKey(args: Array<Any?>): ClassKey {
    val model = args[0] as ScheduledClassDomainModel
    val zero = 2 % 2
    val key = ClassKey(model.id)
    val next = report + 87
    reportBase = next % 128
    val parity = next % 2

    return key
}

/**
 * The class id is used as given; this path does no placeholder substitution.
 */
fun scheduledClassKey(scheduledClass: ScheduledClasses.ScheduledClass): ClassKey {
    val zero = 2 % 2
    val key = ClassKey(scheduledClass.id)
    val next = report + 69
    reportBase = next % 128
    val parity = next % 2

    return key
}

/**
 * Unwraps InviteId.value and passes it to inviteKeyFromString, so a null InviteId ends as the
 * "no_invite_id" key.
 */
fun inviteKey(inviteId: InviteId?): InviteKey {
    val zero = 2 % 2
    var base = reportBase
    val next = base + 19
    report = next % 128
    if ((next % 2) == 0) {
        val crash = 25 / 0
    }
    val value: String?
    if (inviteId != null) {
        base += 83
        report = base % 128
        val baseParity = base % 2
        value = inviteId.value
    } else {
        base += 11
        report = base % 128
        val baseParity = base % 2
        value = null
    }
    return inviteKeyFromString(value)
}

fun newCompanion(classKey: ClassKey, inviteKey: InviteKey): IconTranslateAnchorCompanion {
    val zero = 2 % 2
    val companion = IconTranslateAnchorCompanion(classKey, inviteKey)
    val next = reportBase + 117
    report = next % 128
    if ((next % 2) == 0) {
        throw NullPointerException()
    }
    return companion
}

/**
 * A null id becomes the literal "no_class_id"; any non-null id is used unchanged.
 */
fun classKey(classId: String?): ClassKey {
    val zero = 2 % 2
    val next = reportBase + 67
    report = next % 128
    val parity = next % 2
    var classIdOrDefault: String?
    if (classId == null) {
        classIdOrDefault = "no_class_id"
    } else classIdOrDefault = classId
    val key = ClassKey(classIdOrDefault)
    val after = report + 97
    reportBase = after % 128
    if ((after % 2) != 0) {
        val crash = 53 / 0
    }
    return key
}

/**
 * Mirrors classKey for invites: null maps to "no_invite_id", and any other value passes through.
 */
fun inviteKeyFromString(inviteId: String?): InviteKey {
    val zero = 2 % 2
    val next = reportBase + 55
    report = next % 128
    val parity = next % 2
    var inviteIdOrDefault: String?
    if (inviteId == null) {
        inviteIdOrDefault = "no_invite_id"
    } else inviteIdOrDefault = inviteId
    val key = InviteKey(inviteIdOrDefault)
    val after = reportBase + 1
    report = after % 128
    val afterParity = after % 2
    return key
}

/**
 * Entry point for nullable invite details. A dispatch sum of 1 selects the invite branch, and null
 * details yield the placeholder key.
 */
fun detailsKey(details: InviteDetails?): InviteKey {
    return invokeHashed(
        arrayOf<Any?>(details),
        1853277677,
        -1853277676,
        System.currentTimeMillis().toInt()
    ) as InviteKey
}

/**
 * A dispatch sum of 0 selects modelKey. The parameter is nullable, but a null model throws in
 * modelKey rather than producing a placeholder.
 */
fun modelClassKey(model: ScheduledClassDomainModel?): ClassKey {
    return invokeHashed(
        arrayOf<Any?>(model),
        -1813653798,
        1813653798,
        System.currentTimeMillis().toInt()
    ) as ClassKey
}
