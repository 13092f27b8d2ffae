/*
 * Reads a fresh choice on each resolve call: Primary and Secondary map to matching screens, and
 * anything else maps to a new Standard.
 */
package app

class SessionScreenResolver @Injected constructor(
	private val kindProvider: javax.inject.Provider<ThreeWayChoice>
) {

	fun resolve(): SessionScreen =
		when (kindProvider.get()) {
			is ThreeWayChoice.Primary -> SessionScreen.Primary
			is ThreeWayChoice.Secondary -> SessionScreen.Secondary
			else -> SessionScreen.Standard()
		}
}
