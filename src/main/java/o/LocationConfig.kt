/*
 * Holds a size limit and defaults, built on first access, that feed the location request.
 */
package o

object LocationConfig {
  const val sizeLimit = 8
  val defaults = DefaultsFactory.create(DefaultsSource.shared.value())

  val request = LocationRequest(defaults)
}
