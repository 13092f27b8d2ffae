/*
 * Picks, from a list of Amazon receipts, the ones that share a given receipt's SKU, were bought
 * strictly earlier, and whose term SKU maps to a catalog tier that passes the lower-or-same-tier
 * check. filterReceipts hands off to filterSameTier, which tests SKU, then date, then tier.
 * isLowerTier finds both term SKUs in the catalog through findSku and returns false at the first
 * missing piece. Diagnostic text goes through modReceipt into dispatch, which picks logging or
 * proxy resolution from its integer arguments; proxyFor reaches resolveProxy through the same
 * dispatch.
 */
package app

import app.Checkout.State.Pricing.Source
import com.amazon.device.iap.model.Receipt

/**
 * Filtering of Amazon receipts by SKU, purchase date and tier.
 */
object ReceiptFilter {
    /**
     * Returns the other receipts with the same SKU that were purchased before [receiptInQuestion]
     * and belong to a lower (or the same) tier.
     */
    @JvmStatic
    fun filterReceipts(
        allReceipts: List<Receipt>,
        receiptInQuestion: Receipt,
        allSkus: List<SkuCatalog.Entry>
    ): List<Receipt> {
        // The result is a new list in the order of allReceipts, and it is empty when nothing
        // qualifies.
        return filterSameTier(allReceipts, receiptInQuestion, allSkus)
    }

    private fun modReceipt(s: String) {
        // The message is the only element of args, which logLowerTier reads at index 0; the last
        // argument is the current time truncated to Int.
        dispatch(arrayOf<Any?>(s), -776114452, 776114452, System.currentTimeMillis().toInt())
    }

    private fun filterSameTier(
        allReceipts: List<Receipt>,
        receiptInQuestion: Receipt,
        allSkus: List<SkuCatalog.Entry>
    ): List<Receipt> {
        val filtered = ArrayList<Receipt>()
        // The receipt in question is skipped by equality, and so is any receipt with a different
        // SKU.
        allReceipts.forEach { receipt ->
            if (receipt != receiptInQuestion && sameSku(receipt, receiptInQuestion)) {
                // The checks are nested so the catalog lookups in isLowerTier run only for earlier
                // receipts with the same SKU.
                if (isEarlier(receipt, receiptInQuestion)) {
                    if (isLowerTier(receipt, receiptInQuestion, allSkus)) {
                        filtered.add(receipt)
                    }
                }
            }
        }
        return filtered
    }

    /**
     * The comparison is strict, so a receipt with exactly the same purchaseDate is not counted as
     * earlier.
     */
    private fun isEarlier(receipt: Receipt, receiptInQuestion: Receipt) =
        receipt.purchaseDate < receiptInQuestion.purchaseDate

    /**
     * This is public and used alongside the filtering; it compares SKUs with ==, so it uses
     * equals.
     */
    @JvmStatic
    fun sameSku(receipt: Receipt, receiptInQuestion: Receipt): Boolean =
        receipt.sku == receiptInQuestion.sku

    private fun isLowerTier(
        assumedLowerTier: Receipt,
        assumedHigher: Receipt,
        allSkus: List<SkuCatalog.Entry>
    ): Boolean {
        // Either receipt lacking a term SKU makes the answer false, and a message is logged first.
        val assumedLowerTermSku = assumedLowerTier.getTermSku() ?: run {
            modReceipt("no term sku for receipt='" + assumedLowerTier.receiptId + "' -> return isLowerTierThan=false")
            return false
        }
        val assumedHigherTermSku = assumedHigher.getTermSku() ?: run {
            modReceipt("no term sku for other receipt='" + assumedHigher.receiptId + "' -> return isLowerTierThan=false")
            return false
        }
        modReceipt(
            "assumedLowerTermSku=" + assumedLowerTermSku + ", " +
                "assumedHigherTermSku=" + assumedHigherTermSku + ", "
        )
        // Tier of the lower term SKU
        val assumedLowerTerm = findSku(allSkus, assumedLowerTermSku)?.toTierWithTerm() ?: run {
            modReceipt("unable to find model for termSku='assumedLowerTermSku.'")
            return false
        }
        // Tier of the higher term SKU
        val assumedHigherTerm = findSku(allSkus, assumedHigherTermSku)?.toTierWithTerm() ?: run {
            modReceipt("unable to find model for termSku='assumedHigherTermSku.'")
            return false
        }
        modReceipt("comparing term skus: assumedLowerTerm=$assumedLowerTerm, assumedHigherTerm=$assumedHigherTerm.")
        // Every earlier exit returns false, so only this comparison can make a receipt qualify.
        val lowerTierOrSubPeriod = assumedLowerTerm.isLowerTierThanOrSameTierSubPeriod(assumedHigherTerm)
        modReceipt("lowerTierOrSubPeriod=$lowerTierOrSubPeriod")
        return lowerTierOrSubPeriod
    }

    /**
     * Exactly one catalog match is required: zero or duplicate entries, for example two entries
     * with SKU "x", log "(2 matches)" and return null, which makes isLowerTier return false.
     */
    private fun findSku(list: List<SkuCatalog.Entry>, termSku: String): SkuInfo? {
        val so = list.filter { it.skuInfo.sku == termSku }.let {
            if (it.size == 1) it.first()
            else {
                "Unable to find sku info for termSku sku value '$termSku' (${it.size} matches).".emitDebugWarning()
                null
            }
        }
        return so?.skuInfo
    }

    /**
     * The arithmetic below always equals i + i1: a sum of 1 resolves a proxy from [args],
     * any other sum logs the first element of [args].
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
        // args must suit the branch taken: logging casts element 0 to String?, while the other
        // branch casts element 0 to Source and element 1 to a list, so a mismatch throws
        // ClassCastException.
        val i3 = i.inv()
        val i4 = i2.inv()
        val i5 = (i1.inv() or i2).inv()
        return if (i * -574 + i1 * -574 + ((i3 or i4).inv() or i5) * 1150 + ((i1 or i4).inv() or i5) * -575 +
            ((i or i4).inv() or (i3 or i2).inv()) * 575 != 1
        ) logLowerTier(args) else dispatchFilter(args)
    }

    private fun logLowerTier(args: Array<Any?>): Any? {
        val s = args[0] as String?
        "isLowerTierThan:$s".emitDebugWarning()
        // This always returns null, so callers that log through dispatch ignore the result.
        return null
    }

    @JvmStatic
    fun logPriceBuilder(s: String) {
        // This logs directly with its own prefix and does not go through dispatch.
        logModReceipt(s)
    }

    private fun logModReceipt(s: String) {
        "modReceiptWithPriceBuilder:$s".emitDebugWarning()
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchFilter(args: Array<Any?>): SkuProxy? {
        val source = args[0] as Source
        // Only the List type is checked at runtime; the element type is not checked because
        // generics are erased.
        val entries = args[1] as List<SkuCatalog.Entry>
        return resolveProxy(source, entries)
    }

    /**
     * The result is null when source is None; a Loaded source passes entries and source.value, in
     * that order, to route.
     */
    @JvmStatic
    fun proxyFor(source: Source, entries: List<SkuCatalog.Entry>): SkuProxy? =
        dispatch(arrayOf<Any?>(source, entries), -779857155, 779857156, System.currentTimeMillis().toInt()) as SkuProxy?

    private fun resolveProxy(
        source: Source,
        entries: List<SkuCatalog.Entry>
    ): SkuProxy? =
        when (source) {
            is Source.None -> null
            is Source.Loaded ->
                route(
                    arrayOf<Any?>(entries, source.value),
                    -533764679,
                    533764679,
                    System.currentTimeMillis().toInt()
                ) as SkuProxy?
        }
}
