/*
 * Builds configure log text; a null config is rendered as "null" by the template.
 */
package o

internal class ConfigureConfigurationMessage(private val config: BrazeConfiguration?) : () -> String {
  override fun invoke(): String = "Braze.configure() called with configuration: $config"
}
