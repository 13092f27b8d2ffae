/*
 * Turns Amazon in-app purchase receipts into price descriptions by matching their term SKUs
 * against a list of term entries. buildPriceInfo picks one of three shapes: a deferred change when
 * the receipt is deferred, an upgrade when an older, lower-tier receipt with the same SKU exists,
 * and a direct purchase otherwise. The upgrade test chains olderLowerReceipts, isLowerTierThan,
 * findTier and TierWithTerm.isLowerTier. Price lookups go through findPrice, which needs exactly
 * one match, and failed lookups are logged through AmazonLogger before an IllegalStateException is
 * thrown.
 */
package app

import app.ReceiptSource.Kind.Amazon.PriceInfo
import app.ReceiptSource.Kind.Amazon.PurchaseType
import app.TermCatalog.TermEntry
import com.amazon.device.iap.model.Receipt
import com.calmevan.membership.tiers.TierWithTerm
import java.util.Date

/**
 * A failed price lookup ends the call with IllegalStateException rather than a partial result;
 * receipts is the full set searched for an earlier receipt that this one could upgrade.
 */
fun Receipt.buildPriceInfo(termEntries: List<TermEntry>, receipts: List<Receipt>): PriceInfo {
    AmazonLogger.log("receipt.isDeferred=$isDeferred")
    return if (isDeferred) {
        AmazonLogger.log("deferredSku=$deferredSku")
        // A deferred receipt cannot be priced without its term SKU, so a null here is logged and
        // then thrown.
        val termSku: String = termSku ?: run {
            AmazonLogger.log("error:Term sku required here, but it was null.")
            throw IllegalStateException("Term sku required here, but it was null.")
        }
        val receiptId: String = receiptId
        val deferredSku: String = deferredSku
        val purchaseDate: Date = purchaseDate
        val deferredDate: Date = deferredDate
        val termPrice = termEntries.findPrice(termSku) ?: run {
            val message = "price not found for termSku='$termSku'"
            AmazonLogger.log("error:$message")
            throw IllegalStateException(message)
        }
        val secondTermPrice = termEntries.findPrice(termSku) ?: run {
            val message = "price not found for termSku='$termSku'"
            AmazonLogger.log("error:$message")
            throw IllegalStateException(message)
        }
        PriceInfo.Deferred(
            receiptId,
            termSku,
            deferredSku,
            purchaseDate,
            deferredDate,
            termPrice,
            secondTermPrice
        )
    } else {
        AmazonLogger.log("buildReceiptsWithPriceInfo: trying to determine if the receipt is a direct purchase or an upgrade:")
        // Candidates are other receipts with the same SKU, an earlier purchase date and a lower
        // tier according to isLowerTierThan; the receipt itself is excluded by the inequality
        // check.
        val olderLowerReceipts = receipts.olderLowerReceipts(this, termEntries)
        if (olderLowerReceipts.isNotEmpty()) {
            val size = olderLowerReceipts.size
            AmazonLogger.log("numberOfOtherOlderLowerReceipts: $size")
            val oldReceipt: Receipt
            if (size == 1) {
                oldReceipt = olderLowerReceipts.first()
                AmazonLogger.log("Exactly ONE active, older, lower receipt with the same parent found:")
                AmazonLogger.log("--> The receipt (id=$receiptId/$termSku HAS to be an upgrade from receipt: (id=${oldReceipt.receiptId}/${oldReceipt.termSku}.")
            } else {
                AmazonLogger.log("More than one active, older, lower receipts found: pick the newest...")
                // With several candidates the most recently purchased one is taken as the source,
                // so of candidates bought in March and May the May receipt wins.
                oldReceipt = olderLowerReceipts.maxBy { it.purchaseDate }
                AmazonLogger.log("--> newest receipt picked: (id=${oldReceipt.receiptId}/${oldReceipt.termSku}")
            }
            val oldReceiptId: String = oldReceipt.receiptId
            // This is non-null because isLowerTierThan returns false for any receipt whose term
            // SKU is null, so such receipts never reach the candidate list.
            val oldTermSku: String = oldReceipt.termSku
            val oldPrice = termEntries.findPrice(oldTermSku) ?: run {
                val message = "no price found for oldTermSku='${oldReceipt.termSku}'."
                AmazonLogger.log("error:$message")
                throw IllegalStateException(message)
            }
            val from = PriceInfo.Upgrade.From(oldReceiptId, oldTermSku, oldPrice)
            val newReceiptId: String = receiptId
            val newTermSku: String = termSku
            val newPrice = termEntries.findPrice(newTermSku) ?: run {
                val message = "no price found for newTermSku='$termSku'."
                AmazonLogger.log("error:$message")
                throw IllegalStateException(message)
            }
            val purchaseDate: Date = purchaseDate
            PriceInfo.Upgrade(
                from,
                PriceInfo.Upgrade.To(newReceiptId, newTermSku, newPrice, purchaseDate)
            )
        } else {
            AmazonLogger.log("no older, lower, active receipt found")
            AmazonLogger.log("  ==> it can't be an upgrade")
            AmazonLogger.log("     --> it needs to be a direct purchase!")
            // sku!! throws NullPointerException when the receipt has no SKU, and an entitlement
            // gets a null price from price() below.
            val purchaseType = PurchaseType.from(termSku, sku!!)
            PriceInfo.Direct(
                receiptId,
                purchaseType,
                purchaseType.price(termEntries),
                purchaseDate
            )
        }
    }
}

/**
 * Only the Amazon and Stub kinds yield a value, each read from its own flag; a GooglePlay source
 * throws instead of returning false.
 */
val ReceiptSource.isAmazon: Boolean
    get() = when (val sourceKind = kind) {
        is ReceiptSource.Kind.Amazon -> sourceKind.isDefault
        is ReceiptSource.Kind.GooglePlay -> throw IllegalStateException("GooglePlay receipt not supported in Amazon module.")
        is ReceiptSource.Kind.Stub -> sourceKind.isStub
    }

fun List<TermEntry>.buildPriceMap(parent: String): List<PriceEntry> {
    AmazonLogger.log("building price map for parent='$parent'...")
    // Keeps only entries whose tier belongs to the given parent id, so an unknown parent gives an
    // empty list.
    return filter { it.tier.parent.id == parent }
        .map {
            AmazonLogger.log("  term: ${it.tier} -> ${it.skuInfo.priceText}")
            PriceEntry(it.tier.sku, it.skuInfo)
        }
}

/**
 * Entitlements carry no price, and subscriptions use the lenient first-match lookup rather than
 * findPrice.
 */
private fun PurchaseType.price(termEntries: List<TermEntry>): SkuInfo? =
    when (this) {
        is PurchaseType.Entitlement -> null
        is PurchaseType.Subscription -> termEntries.findFirstPrice(termSku)
    }

/**
 * Returns the first matching entry even when several share the SKU, and null when none matches.
 */
fun List<TermEntry>.findFirstPrice(termSku: String): SkuInfo? =
    firstOrNull { it.tier.sku == termSku }?.skuInfo

/**
 * Unlike findFirstPrice, this treats both zero matches and several matches as a miss: two entries
 * with the same SKU give null and log "2 matches".
 */
fun List<TermEntry>.findPrice(termSku: String): SkuInfo? {
    val matching = filter {
        it.tier.sku == termSku
    }
    return if (matching.size == 1) {
        matching.first().skuInfo

    } else {
        AmazonLogger.log("Unable to find sku info for termSku sku value '$termSku' (${matching.size} matches).")
        null
    }
}

/**
 * Follows the same exactly-one rule as findPrice, but returns the tier record that tier() maps to
 * a TierWithTerm.
 */
fun List<TermEntry>.findTier(termSku: String): TierRecord? {
    val matching = filter {
        it.tier.sku == termSku
    }
    return if (matching.size == 1) {
        matching.first().tier
    } else {
        AmazonLogger.log("Unable to find sku info for termSku sku value '$termSku' (${matching.size} matches).")
        null
    }
}

fun TierRecord.tier(): TierWithTerm? = TierMapping.toTierWithTerm(tierType, termType)

private fun List<TermEntry>.mapToPriceRows(): List<PriceRow> {
    return map { PriceRow(it.tier.sku, it.parentSku, it.skuInfo.priceText) }
}

private fun List<Receipt>.olderLowerReceipts(
    thisReceipt: Receipt,
    secondaryEntries: List<TermEntry>
): List<Receipt> {
    return filter {
        it != thisReceipt && it.hasSameSku(thisReceipt) &&
            it isPurchasedBefore thisReceipt &&
            it isLowerTierThan (thisReceipt to secondaryEntries)
    }
}

fun Receipt.hasSameSku(receipt: Receipt) =
    sku == receipt.sku

private infix fun Receipt.isPurchasedBefore(thisReceipt: Receipt): Boolean =
    purchaseDate < thisReceipt.purchaseDate

/**
 * Any missing piece counts as not lower. A null term SKU on either receipt, or a SKU that findTier
 * cannot resolve or tier() cannot map, returns false after logging. The pair holds the receipt
 * being compared against and the term entries used to resolve both SKUs.
 */
private infix fun Receipt.isLowerTierThan(secondary: Pair<Receipt, List<TermEntry>>): Boolean {
    val assumedLowerTermSku: String = termSku ?: run {
        AmazonLogger.log("isLowerTierThan: no term sku found for receipt with id='${receiptId}' --> returning: isLowerTierThan=false")
        return false
    }
    val assumedHigherTermSku: String = secondary.first.termSku ?: run {
        AmazonLogger.log("isLowerTierThan: no term sku found for the receipt with id='${secondary.first.receiptId}' --> returning: isLowerTierThan=false")
        return false
    }
    AmazonLogger.log("isLowerTierThan: comparing term skus")
    val lowerTier = secondary.second.findTier(assumedLowerTermSku)?.tier() ?: run {
        AmazonLogger.log("unable to find model for termSku='assumedLowerTermSku.'")
        return false
    }
    val higherTier = secondary.second.findTier(assumedHigherTermSku)?.tier() ?: run {
        AmazonLogger.log("unable to find model for termSku='assumedHigherTermSku.'")
        return false
    }

    return higherTier.isLowerTier(lowerTier)
}

// Compares by tier first and by term only when the tiers are the same.
fun TierWithTerm.isLowerTier(other: TierWithTerm): Boolean {
    // With equal tiers and terms 1 and 2, the receiver with term 1 is lower. The throwing branch
    // is reached only when neither equality nor either ordering holds.
    val isLower = when {
        tier == other.tier -> term < other.term
        tier > other.tier -> false
        tier < other.tier -> true
        else -> {
            val message = "Unable to compare '$this' with '$other'."
            AmazonLogger.log("error:$message")
            throw IllegalStateException(message)
        }
    }
    return isLower
}

/**
 * Exposes the private mapping that turns entries into rows of SKU, parent SKU and price text.
 */
fun List<TermEntry>.toPriceRows(): List<PriceRow> = mapToPriceRows()
