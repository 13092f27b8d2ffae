/*
 * Supplies each catalog entry's term sku for the list of valid skus.
 */
package o

internal object TermSkuMapper : (Catalog.CatalogEntry) -> CharSequence { override fun invoke(entry: Catalog.CatalogEntry): CharSequence = entry.termProduct().getTermSkuStringValue() }
