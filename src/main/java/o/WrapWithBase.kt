/*
 * Wraps the region code around a BaseRegionCode built from the dialog base.
 */
package o

fun wrapWithBase(code: RegionCode, base: FacebookDialogBase) = code.wrap(BaseRegionCode(base))
