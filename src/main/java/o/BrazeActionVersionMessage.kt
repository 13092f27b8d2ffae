/*
 * Builds the log text for an unsupported Braze Actions version, naming the version.
 */
package o

internal class BrazeActionVersionMessage(
    private val version: String
) : () -> String {

    override fun invoke(): String {
        return "Braze Actions version $version is unsupported. Version must be v1"
    }
}
