package app

import com.calmevan.membership.recommendedtierpaywall.AppOneListedDisciplines
import com.calmevan.membership.recommendedtierpaywall.AppPlusListedDisciplines
import com.calmevan.membership.recommendedtierpaywall.OptionallyMarkedListedDiscipline
import com.raltabex.protecteddto.membership.onboarding.ActivityTypeOptionWithTier
import com.raltabex.protecteddto.membership.onboarding.UserActivityTypesWithTiers
import com.raltabex.protecteddto.membership.tiers.TierType

// Shared counters; their parity decides the guard branches that throw.
private var counterA = 1
private var counterB = 0

public fun sortDisciplines(list: List<OptionallyMarkedListedDiscipline>): List<OptionallyMarkedListedDiscipline> {
    val guard = counterA + 113
    // Both counters start non-negative and only gain positive amounts, so % 128 keeps them within
    // 0..127.
    counterB = guard % 128
    val sortByTier = sortByTier(list)
    val guard2 = counterB + 115
    counterA = guard2 % 128
    return sortByTier
}

public fun buildAppOne(list: List<OptionallyMarkedListedDiscipline>): AppOneListedDisciplines {
    val guard = counterB + 63
    counterA = guard % 128
    if (guard % 2 == 0) {
        dispatch(arrayOf<Any?>(list), -1408527622, 1408527622, System.currentTimeMillis().toInt()) as AppOneListedDisciplines
        throw NullPointerException()
    }
    // The cast throws ClassCastException if dispatch hands back the App Plus set instead.
    val dispatch = dispatch(arrayOf<Any?>(list), -1408527622, 1408527622, System.currentTimeMillis().toInt()) as AppOneListedDisciplines
    val guard2 = counterA + 99
    counterB = guard2 % 128
    if (guard2 % 2 != 0) {
        throw NullPointerException()
    }
    return dispatch
}

private fun toAppPlusFromArray(os: Array<Any?>): Any {
    val list = os[0] as List<OptionallyMarkedListedDiscipline>
    val guard = counterA + 71
    counterB = guard % 128
    if (guard % 2 != 0) {
        toAppPlus(list)
        throw NullPointerException()
    }
    return toAppPlus(list)
}

public fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
    val i3 = (i.inv() or i1).inv()
    val i4 = i2.inv()
    val i5 = i1.inv()
    val i6 = (i4 or i).inv()
    // Any result other than 1 builds the four-item App One set, 1 builds the three-item App Plus set.
    return if (i * 595 + i1 * -1187 + ((i4 or i1).inv() or i3) * -1188 + ((i2 or i5).inv() or i3 or i6) * 594 +
        ((i or i5).inv() or (i5 or i4).inv() or i6) * 594 != 1
    ) {
        // os[0] must hold the discipline list, because both builders read it from there.
        toAppOneFromArray(os)
    } else {
        toAppPlusFromArray(os)
    }
}

public fun toDisciplines(tiers: List<ActivityTypeOptionWithTier>): List<OptionallyMarkedListedDiscipline> {
    val guard = counterB + 69
    counterA = guard % 128
    if (guard % 2 == 0) {
        mapToDisciplines(tiers)
        throw NullPointerException()
    }
    val mapToDisciplines = mapToDisciplines(tiers)
    val guard2 = counterB + 15
    counterA = guard2 % 128
    if (guard2 % 2 == 0) {
        41 / 0
    }
    return mapToDisciplines
}

public fun filterOptions(tiers: UserActivityTypesWithTiers, type: TierType): List<ActivityTypeOptionWithTier> {
    val guard = counterB + 21
    counterA = guard % 128
    val optionsForTier = optionsForTier(tiers, type)
    if (guard % 2 == 0) {
        36 / 0
    }
    val guard2 = counterB + 89
    counterA = guard2 % 128
    return optionsForTier
}

public fun containsTier(items: List<ActivityTypeOptionWithTier>, type: TierType): Boolean {
    val guard = counterA + 65
    counterB = guard % 128
    if (guard % 2 != 0) {
        anyTierMatches(items, type)
        throw NullPointerException()
    }
    val anyTierMatches = anyTierMatches(items, type)
    val guard2 = counterB + 13
    counterA = guard2 % 128
    if (guard2 % 2 == 0) {
        throw NullPointerException()
    }
    return anyTierMatches
}

private fun optionsForTier(tiers: UserActivityTypesWithTiers, p0: TierType): List<ActivityTypeOptionWithTier> {
    val guard = counterA + 7
    counterB = guard % 128
    val filterByTier = filterByTier(tiers.activityTypeOptions(), p0)
    if (guard % 2 != 0) {
        73 / 0
    }
    return filterByTier
}

private fun toAppPlus(items: List<OptionallyMarkedListedDiscipline>): AppPlusListedDisciplines {
    // Needs at least three items. Indexes 0 to 2 are taken in list order and any later items are
    // ignored; a shorter list throws IndexOutOfBoundsException.
    val appPlusListedDisciplines = AppPlusListedDisciplines(items[0], items[1], items[2])
    val guard = counterB + 87
    counterA = guard % 128
    return appPlusListedDisciplines
}

private fun toAppOneFromArray(os: Array<Any?>): Any {
    val discipline = os[0] as List<*>
    // Needs at least four elements, each cast to OptionallyMarkedListedDiscipline. Any elements
    // after index 3 are ignored.
    val appOneListedDisciplines = AppOneListedDisciplines(
        discipline[0] as OptionallyMarkedListedDiscipline,
        discipline[1] as OptionallyMarkedListedDiscipline,
        discipline[2] as OptionallyMarkedListedDiscipline,
        discipline[3] as OptionallyMarkedListedDiscipline
    )
    val guard = counterA + 59
    counterB = guard % 128
    if (guard % 2 != 0) {
        throw NullPointerException()
    }
    return appOneListedDisciplines
}

private fun mapToDisciplines(tiers: List<ActivityTypeOptionWithTier>): List<OptionallyMarkedListedDiscipline> {
    // Capacity equals the input size since each option maps to exactly one discipline, in input
    // order. Empty input gives an empty list.
    val collection = ArrayList<OptionallyMarkedListedDiscipline>(tiers.size)
    val iterator = tiers.iterator()
    while (iterator.hasNext()) {
        val loopGuard = counterB + 81
        counterA = loopGuard % 128
        val tier = iterator.next()
        collection.add(ListedDisciplineMapper.toListedDiscipline(DisciplineType.Companion.fromActivityType(tier.activityType())))
        if (loopGuard % 2 == 0) {
            94 / 0
        }
    }
    val guard = counterB + 101
    counterA = guard % 128
    return collection
}

private fun anyTierMatches(items: List<ActivityTypeOptionWithTier>, p0: TierType): Boolean {
    val guard = counterB + 37
    counterA = guard % 128
    // Result used when no option has the tier.
    val z2 = guard % 2 == 0
    var z = z2
    // An empty list skips the search, leaving z at the value from z2.
    if (items.isEmpty()) {
        val emptyGuard = counterA + 91
        counterB = emptyGuard % 128
        if (emptyGuard % 2 != 0) {
            throw NullPointerException()
        }
    } else {
        // Stops at the first option whose tier equals p0, so later options are never examined.
        for (tier in items) {
            if (tier.tierType() == p0) {
                val matchGuard = counterA + 93
                counterB = matchGuard % 128
                z = matchGuard % 2 == 0
                break
            }
        }
    }
    val guard2 = counterB + 63
    counterA = guard2 % 128
    if (guard2 % 2 == 0) {
        throw NullPointerException()
    }
    return z
}

private fun filterByTier(items: List<ActivityTypeOptionWithTier>, p0: TierType): List<ActivityTypeOptionWithTier> {
    // Matching options keep their input order, and no match yields an empty list.
    val arrayList = ArrayList<ActivityTypeOptionWithTier>()
    val iterator = items.iterator()
    while (iterator.hasNext()) {
        val loopGuard = counterB + 113
        counterA = loopGuard % 128
        val option = iterator.next()
        if (option.tierType() == p0) {
            val matchGuard = counterA + 47
            counterB = matchGuard % 128
            arrayList.add(option)
        }
    }
    val guard = counterB + 33
    counterA = guard % 128
    if (guard % 2 == 0) {
        32 / 0
    }
    return arrayList
}

private fun sortByTier(disciplines: List<OptionallyMarkedListedDiscipline>): List<OptionallyMarkedListedDiscipline> {
    // sortedWith is stable and returns a new list. Items are ordered by the enum ordinal of
    // discipline(), and equal ordinals keep their input order.
    val sorted = disciplines.sortedWith(object : Comparator<OptionallyMarkedListedDiscipline> {
        // These counters belong to this comparator instance and leave the file-level pair
        // untouched.
        private var counterC = 1
        private var counterD = 0

        override fun compare(disciplineAOrdinal: OptionallyMarkedListedDiscipline, disciplineBOrdinal: OptionallyMarkedListedDiscipline): Int {
            val guard = counterC + 9
            counterD = guard % 128
            if (guard % 2 != 0) {
                compareValues(disciplineAOrdinal.discipline().ordinal, disciplineBOrdinal.discipline().ordinal)
                throw NullPointerException()
            }
            val compareValues = compareValues(disciplineAOrdinal.discipline().ordinal, disciplineBOrdinal.discipline().ordinal)
            val guard2 = counterC + 57
            counterD = guard2 % 128
            if (guard2 % 2 != 0) {
                7 / 0
            }
            return compareValues
        }
    })
    val guard = counterB + 45
    counterA = guard % 128
    return sorted
}

private fun toAppOne(disciplines: List<OptionallyMarkedListedDiscipline>): AppOneListedDisciplines {
    return dispatch(arrayOf<Any?>(disciplines), -1408527622, 1408527622, System.currentTimeMillis().toInt()) as AppOneListedDisciplines
}

public fun buildAppPlus(list: List<OptionallyMarkedListedDiscipline>): AppPlusListedDisciplines {
    // The cast throws ClassCastException unless dispatch takes the App Plus branch.
    return dispatch(arrayOf<Any?>(list), 1586117626, -1586117625, System.currentTimeMillis().toInt()) as AppPlusListedDisciplines
}
