/*
 * Links app entitlements to membership tiers. tierLabel renders a TierWithTerm as text from its
 * tier and its term, and tierFor picks the default-term tier that matches an AppEntitlement.
 */
package app

import com.calmevan.membership.tiers.TierWithTerm

private var protoCounter = 0
private var tabCounter = 1

fun TierWithTerm.tierLabel(): String {
    val i = 2 % 2
    val i1 = protoCounter + 125
    tabCounter = i1 % 128
    val i2 = i1 % 2
    // Joins the string forms of tier and term with " / ", so a tier A with term B gives "A / B".
    val label = listOf<Enum<*>>(tier, term).joinToString(" / ")
    val i3 = protoCounter + 3
    tabCounter = i3 % 128
    if (i3 % 2 == 0) {
        throw NullPointerException()
    }
    return label
}

fun AppEntitlement.tierFor(): TierWithTerm {
    val i = 2 % 2
    val i1 = tabCounter + 25
    protoCounter = i1 % 128
    val i2 = i1 % 2
    val tierWithTerm: TierWithTerm
    // Each entitlement maps to the tier of the same name with its default term; the cast narrows
    // the result of withDefaultTerm to TierWithTerm.
    when (this) {
        AppEntitlement.AppOne -> tierWithTerm = TierWithTerm.AppOne.withDefaultTerm() as TierWithTerm
        AppEntitlement.AppPlus -> {
            var counter = tabCounter
            val i4 = counter + 123
            protoCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NoWhenBranchMatchedException()
            }
            counter += 71
            protoCounter = counter % 128
            val i5 = counter % 2
            tierWithTerm = TierWithTerm.AppPlus.withDefaultTerm() as TierWithTerm
        }
    }
    return tierWithTerm
}
