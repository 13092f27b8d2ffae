/*
 * Provides a scoped pace catalog that is null by default. The lookup returns false when the
 * catalog or its levels are null.
 */
package o

val LocalPaceLevelCatalog: ScopedValue<PaceLevelCatalog?> =
    ScopedValues.localOf(defaultFactory = PaceLevelsNullSupplier)

fun PaceLevelCatalog?.containsKey(intId: Long): Boolean {
    return this?.levels()?.containsKey(intId) == true
}
