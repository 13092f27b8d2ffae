/*
 * Pricing and tier helpers. They turn price option lists into PriceSummary lists, look up a
 * TierPrice by sku, pair skus with prices for one parent, convert TermDetails into a TierWithTerm,
 * and rank one TierWithTerm against another. Some lookups go through dispatchTierTermCall, which
 * receives its arguments packed in an Object array and picks a private routine from integer keys.
 * Every helper also updates the two file-level counters, and each write stores a sum modulo 128.
 */
package o

import app.Outcome
import com.calmevan.membership.tiers.TierWithTerm

/**
 * counterA and counterB are shared by every function below. Each write to one counter is computed
 * from the other.
 */
private var counterA = 1

private var counterB = 0

/**
 * Routes to one of the private lookups below, chosen by the two keys.
 */
fun dispatchTierTermCall(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? {
    val notKey1 = key1.inv()
    // A fixed weighted sum of key1, key2 and bitwise combinations of key1, key2 and salt. Only a
    // result of exactly 1 selects summarizeOptions. Every other value selects findPriceBySku.
    val selector = key1 * 303 + key2 * -301 +
            ((salt.inv() or notKey1 or key2).inv() or (key1 or key2 or salt).inv()) * -302 +
            (notKey1 or key2 or salt).inv() * -604 +
            ((key1 or key2.inv()).inv() or (key2 or salt).inv()) * 302
    // args is forwarded unchanged, so callers must pack it the way the chosen routine reads it:
    // the list at index 0 and, for findPriceBySku, the sku String at index 1.
    return if (selector != 1) findPriceBySku(args) else summarizeOptions(args)
}

@Suppress("UNCHECKED_CAST")
fun List<PricingResponse.PriceOption>.priceSummaries(): List<PriceSummary> {
    val zero = 2 % 2
    val first = counterB + 9
    counterA = first % 128
    val firstParity = first % 2
    // Only the receiver list is packed. The salt is the low 32 bits of the current time in
    // milliseconds.
    val summaries = dispatchTierTermCall(
        arrayOf<Any?>(this), -939544534, 939544535, System.currentTimeMillis().toInt()
    ) as List<PriceSummary>
    val second = counterB + 115
    counterA = second % 128
    val secondParity = second % 2
    return summaries
}

fun List<CatalogPricing.TermEntry>.termPriceSummaries(): List<PriceSummary> {
    val zero = 2 % 2
    val first = counterA + 45
    counterB = first % 128
    val firstParity = first % 2
    val summaries = toTermSummaries()
    val second = counterA + 39
    counterB = second % 128
    val secondParity = second % 2
    return summaries
}

fun TermDetails.toTierWithTerm(): TierWithTerm {
    val zero = 2 % 2
    val first = counterB + 41
    counterA = first % 128
    val firstParity = first % 2
    // Resolves the Tier through TermDetails.dispatch. The salt is the receiver's identity hash
    // code, fetched reflectively from System.identityHashCode.
    val tier = TermDetails.dispatch(
        arrayOf<Any?>(this), 1748732802, -1748732802,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int
    ) as Tier
    val tierWithTerm = TierWithTermFactory.create(tier, term)
    val second = counterB + 83
    counterA = second % 128
    val secondParity = second % 2
    return tierWithTerm
}

/**
 * True when this tier (or, for the same tier, this term) ranks below [other].
 */
fun TierWithTerm.isLowerThan(other: TierWithTerm): Boolean {
    val zero = 2 % 2
    AppLogger.debug("compare tiers: this=$tier/$term <> other=${other.tier}/${other.term}")
    // With the same tier, the terms decide: the result is true only when this term sorts before
    // the other's. Equal tiers with equal terms fall through to false.
    if (tier == other.tier) {
        val next = counterA + 41
        counterB = next % 128
        if (next % 2 != 0) {
            val comparison = term.compareTo(other.term)
            val trap = 78 / 0
            if (comparison < 0) {
                return true
            }
        } else if (term.compareTo(other.term) < 0) {
            return true
        }
    } else if (tier.compareTo(other.tier) <= 0) {
        // Equal tiers were handled above, so a compareTo result of 0 here means equality and
        // ordering disagree. That case is logged as a failure, and the function still returns
        // true.
        if (tier.compareTo(other.tier) >= 0) {
            AppLogger.fail("Unable to compare '$this' with '$other'.")
        }
        return true
    }
    val next = counterB + 35
    counterA = next % 128
    val parity = next % 2
    // Also reached when this tier compares higher than the other's.
    return false
}

@Suppress("UNCHECKED_CAST")
private fun findPriceBySku(args: Array<Any?>): Any? {
    // Reads two slots from the packed array. An array holding only the list throws when index 1 is
    // read.
    val options = args[0] as List<PricingResponse.PriceOption>
    val sku = args[1] as String
    val zero = 2 % 2
    val first = counterB + 97
    counterA = first % 128
    val iterator: Iterator<PricingResponse.PriceOption>
    if (first % 2 == 0) {
        iterator = options.iterator()
        val trap = 13 / 0
    } else {
        iterator = options.iterator()
    }
    var match: PricingResponse.PriceOption? = null
    // Linear scan that stops at the first option whose term sku equals the argument, so among
    // duplicates the earliest one wins.
    while (iterator.hasNext()) {
        val step = counterB + 107
        counterA = step % 128
        val stepParity = step % 2
        val candidate = iterator.next()
        if (candidate.term.sku == sku) {
            match = candidate
            break
        }
    }
    var price: TierPrice? = null
    if (match != null) {
        val next = counterA + 59
        counterB = next % 128
        if (next % 2 != 0) {
            match.price
            throw NullPointerException()
        }
        price = match.price
        val after = counterA + 21
        counterB = after % 128
        val afterParity = after % 2
    }
    // Null when no option's sku matches.
    return price
}

/**
 * Pairs the sku of every price option under [parentId] with its price.
 */
fun List<PricingResponse.PriceOption>.buildPriceMap(parentId: String): List<SkuPrice> {
    val zero = 2 % 2
    AppLogger.debug("building price map for parent='$parentId'...")
    // Keeps only options whose term's parent id equals parentId, in list order. For example,
    // options [a under P, b under Q] with parentId P give a single SkuPrice built from a's sku and
    // a's price.
    return filter { option ->
        if (option.term.parent.id != parentId) {
            false
        } else {
            val next = counterA + 37
            counterB = next % 128
            if (next % 2 != 0) {
                val trap = 88 / 0
            }
            true
        }
    }.map { option ->
        val term = option.term
        // displayValue is used only in the debug line. SkuPrice receives the whole price object.
        val price = option.price.displayValue
        AppLogger.debug("  term: $term -> $price")
        val skuPrice = SkuPrice(option.term.sku, option.price)
        val next = counterA + 25
        counterB = next % 128
        val parity = next % 2
        skuPrice
    }
}

fun List<PricingResponse.PriceOption>.findPrice(
    sku: String,
    errorMessage: (String) -> String,
): Outcome<TierPrice> {
    val zero = 2 % 2
    // Collects every option with a matching sku instead of stopping at the first, so the number of
    // matches can be checked.
    val matches = filter { option ->
        val next = counterB + 5
        counterA = next % 128
        val parity = next % 2
        if (option.term.sku == sku) {
            val after = counterA + 9
            counterB = after % 128
            val afterParity = after % 2
            true
        } else {
            false
        }
    }
    // Exactly one match succeeds. Zero or duplicate matches produce a Failure whose message
    // appends the count: errorMessage returning "No price" with two matches gives "No price. 2
    // matches.".
    return if (matches.size == 1) {
        Outcome.Success(matches.first().price)
    } else {
        val message = errorMessage(sku)
        val size = matches.size
        lookupFailure("$message. $size matches.")
    }
}

@Suppress("UNCHECKED_CAST")
private fun summarizeOptions(args: Array<Any?>): Any? {
    val options = args[0] as List<PricingResponse.PriceOption>
    val zero = 2 % 2
    // Each summary takes the term sku, the option label and the price's display value, keeping
    // list order.
    return options.map { option ->
        val summary = PriceSummary(option.term.sku, option.label, option.price.displayValue)
        val next = counterB + 59
        counterA = next % 128
        val parity = next % 2
        summary
    }
}

private fun List<CatalogPricing.TermEntry>.toTermSummaries(): List<PriceSummary> {
    val zero = 2 % 2
    val next = counterB + 73
    counterA = next % 128
    val parity = next % 2
    // Same shape as summarizeOptions, but for catalog term entries, with the sku taken from
    // termSkuStringValue.
    return map {
        PriceSummary(
            it.term.termSkuStringValue,
            it.label,
            it.price.displayValue
        )
    }
}

fun lookupFailure(message: String): Outcome.Failure {
    val zero = 2 % 2
    // The message is wrapped in an IllegalStateException inside Outcome.Failure and returned
    // rather than thrown.
    val failure = Outcome.Failure(IllegalStateException(message))
    val next = counterB + 97
    counterA = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return failure
}

/**
 * Packs the same arguments as priceSummaries, without the counter updates around the call.
 */
@Suppress("UNCHECKED_CAST")
private fun List<PricingResponse.PriceOption>.optionSummaries(): List<PriceSummary> =
    dispatchTierTermCall(
        arrayOf<Any?>(this), -939544534, 939544535, System.currentTimeMillis().toInt()
    ) as List<PriceSummary>

/**
 * Packs the list and the sku in that order, matching the two-slot layout findPriceBySku reads.
 * That routine returns the first match or null and does not report duplicates as findPrice does.
 */
fun List<PricingResponse.PriceOption>.priceForSku(sku: String): TierPrice? =
    dispatchTierTermCall(
        arrayOf<Any?>(this, sku), -533764679, 533764679, System.currentTimeMillis().toInt()
    ) as TierPrice?
