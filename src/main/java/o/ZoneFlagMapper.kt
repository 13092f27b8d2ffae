/*
 * Enabled only when the flag is on and the count exceeds zero.
 */
package o

internal class ZoneFlagMapper {

    suspend operator fun invoke(enabled: Boolean, zones: Int) =
        enabled && zones > 0
}
