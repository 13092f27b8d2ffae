/*
 * A factory that always supplies null, used as the catalog's scoped default.
 */
package o

object PaceLevelsNullSupplier : Function0<PaceLevelCatalog?> {
    override fun invoke(): PaceLevelCatalog? {
        return null
    }
}
