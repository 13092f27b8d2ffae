/*
 * Turns a user's store receipts into ReceiptItem entries priced from a catalog. buildCatalog drops
 * cancelled receipts and matches each remaining receipt's sku against the parent sku of each
 * catalog entry's term product. Matches are wrapped in Legacy details, and unmatched receipts are
 * collected and handed to reportUnresolved, which sends a single error report. Counts and sku
 * lists go to the debug log through log. The companion's decodeString builds a suffix for one log
 * line, using helper methods that invokeCached looks up by integer key and keeps in
 * ReflectionCache.
 */
package o

import com.amazon.device.iap.model.Receipt
import java.lang.reflect.Method

class LegacyCatalogBuilder @InjectConstructor constructor(private val errorReporter: ErrorReporter) {

    /**
     * Returns items in the order of the uncancelled receipts. An empty catalog yields an empty
     * list and reports every uncancelled receipt as unresolved.
     */
    fun buildCatalog(
            receiptsFromCurrentUser: List<Receipt>,
            context: ReceiptContext,
            catalog: List<Catalog.CatalogEntry>
    ): List<ReceiptItem> {

        // Keep only receipts that were not cancelled
        val userReceipts = receiptsFromCurrentUser.filter { !it.isCanceled }

        log("uncancelled,relevant: " + receiptsFromCurrentUser.size + " receipts:")
        log("uncancelled,relevant:---------------------")

        userReceipts.forEach {
            log("uncancelled,relevant: " + ReceiptDescriptions.describe(it) +
                    decodeString(1, 31.toByte(), charArrayOf('\u35d9')).intern())
        }

        log("uncancelled,relevant:---------------------")
        log(
                receiptsFromCurrentUser.size.toString() + " relevant receipts. Skus=[" +
                        receiptsFromCurrentUser.joinToString(transform = ReceiptDescriber) +
                        "]"
        )

        // Holds uncancelled receipts whose sku matched no catalog entry; a cancelled receipt never
        // reaches it.
        val cancelledReceipts: MutableSet<Receipt> = mutableSetOf()
        val receiptCount = receiptsFromCurrentUser.size
        val cancelledCount = receiptsFromCurrentUser.count { it.isCanceled }

        log("$receiptCount receipts in total.")
        log("$cancelledCount cancelled receipts.")

        val validReceipts = receiptsFromCurrentUser.filter { !it.isCanceled }

        // mapNotNull drops unmatched receipts, so every uncancelled receipt either becomes an item
        // or lands in the unresolved set.
        val items = validReceipts.mapNotNull { receipt ->
            log("receipt json: [" + receipt.toJSON() + "].")
            val sku = receipt.sku
            // find takes the first entry whose parent sku equals the receipt sku, so when parents
            // repeat, the earlier catalog entry supplies the price.
            val entry = catalog.find { sku == it.termProduct().getParent().skuStringValue }
            if (null == entry) {
                cancelledReceipts.add(receipt)
                return@mapNotNull null
            }

            val details: ReceiptItem.Details = with(receipt) {
                // receiptId and purchaseDate are asserted non-null, so a receipt missing either
                // throws NullPointerException and aborts the whole build. isCanceled is false here
                // because of the filter.
                ReceiptItem.Details.Legacy(context, receiptId!!, entry.price(), isCanceled, purchaseDate!!, sku)
            }
            ReceiptItem(sku, details)
        }

        log(
                items.size.toString() + " valid receipts. Skus=[" +
                        items.joinToString(transform = ItemNameMapper) +
                        "]"
        )

        // Runs after the item log line and produces a report only when at least one receipt was
        // unmatched.
        reportUnresolved(cancelledReceipts, catalog)

        return items
    }

    private fun reportUnresolved(cancelledR: MutableSet<Receipt>, catalog: List<Catalog.CatalogEntry>) {
        if (cancelledR.isEmpty()) {
            return
        }
        // Each of the three lines is passed through StringDecryptor, then joined with the default
        // comma-and-space separator.
        val msg = listOf(
                "Unable to lookup price for " + cancelledR.size + " receipts.",
                "Valid term skus: [" + catalog.joinToString(transform = TermSkuMapper) + "].",
                "Unable to look up: [" + cancelledR.joinToString(transform = ReceiptSkuLabel) + "]."
        )
                .joinToString(transform = StringDecryptor)

        // The exception only accompanies the report and is not thrown, so buildCatalog still
        // returns the matched items.
        errorReporter.report(msg, IllegalStateException(msg))
    }

    private fun log(s: String) {
        // Every message gets the same prefix, so all lines from one build can be found together.
        Logger.debug("buildLegacyCatalog:$s")
    }

    companion object {

        /**
         * Source characters for the lookup table that decodeString builds on each call.
         */
        private val charArray = charArrayOf('\u7dfe')
        /**
         * Passed through the same helper as the table entries; the resulting character code is the
         * grid width.
         */
        private val widthKey = '\u4845'

        // Decodes an obfuscated string pair by pair using a character table.
        private fun decodeString(length: Int, key: Byte, encoded: CharArray): String {
            val state = CharState()

            // The table is rebuilt on every call, one helper call per entry of charArray.
            val table = CharArray(charArray.size)
            for (index in charArray.indices) {
                table[index] = invokeCached(1950548726, listOf(Int::class.javaPrimitiveType), charArray[index].code) as Char
            }

            // Table positions are addressed as row * width + column.
            val width = (invokeCached(1950548726, listOf(Int::class.javaPrimitiveType), widthKey.code) as Char).code

            val decoded = CharArray(length)

            val pairLength: Int
            // An odd length leaves the last character unpaired and decodes it by subtracting key
            // alone. For example, length 5 gives pairLength 4: indices 0 to 3 are handled as two
            // pairs and index 4 is handled here.
            if (0 != length % 2) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.index = 0

                while (state.index < pairLength) {
                    state.charA = encoded[state.index]
                    state.charB = encoded[state.index + 1]

                    // A pair of identical characters skips the table and has key subtracted from
                    // both.
                    if (state.charA == state.charB) {
                        decoded[state.index] = (state.charA.code - key).toChar()
                        decoded[state.index + 1] = (state.charB.code - key).toChar()
                    } else {
                        val column = invokeCached(
                                -748540928,
                                listOf(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                ),
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int

                        when {
                            // In this branch, the first output comes from a helper-computed index,
                            // and the second comes from row B and column B directly.
                            column == state.colB -> {
                                val first = invokeCached(
                                        577339667,
                                        listOf(
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        ),
                                        state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                                val second = state.rowB * width + state.colB

                                decoded[state.index] = table[first]
                                decoded[state.index + 1] = table[second]
                            }
                            state.rowA == state.rowB -> {
                                // When both characters share a row, each column steps one place
                                // left, wrapping around. With width 5, column 0 becomes (0 + 5 -
                                // 1) % 5 = 4.
                                state.colA = (state.colA + width - 1) % width
                                state.colB = (state.colB + width - 1) % width

                                decoded[state.index] = table[state.rowA * width + state.colA]
                                decoded[state.index + 1] = table[state.rowB * width + state.colB]
                            }
                            else -> {
                                // Otherwise the two columns are swapped between the rows, giving
                                // opposite corners of the rectangle.
                                decoded[state.index] = table[state.rowA * width + state.colB]
                                decoded[state.index + 1] = table[state.rowB * width + state.colA]
                            }
                        }
                    }

                    state.index += 2
                }
            }

            for (index in 0 until length) {
                // The XOR runs over every position, including an unpaired last character.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }

            return String(decoded)
        }

        // Looks up the cached helper method for the key, loading it on first use, and calls it.
        private fun invokeCached(key: Int, parameterTypes: List<Class<*>?>, vararg args: Any?): Any? {
            try {
                // Methods are cached per integer key, so the class load and getMethod happen only
                // on the first call for each key.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", *parameterTypes.toTypedArray())
                    ReflectionCache.methods[key] = method
                }
                // The null receiver means the looked-up method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause when there is one, such as the exception inside an
                // InvocationTargetException, so callers see the helper's own error.
                throw e.cause ?: e
            }
        }
    }
}
