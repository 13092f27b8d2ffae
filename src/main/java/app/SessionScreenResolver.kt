package app

class SessionScreenResolver @Injected constructor(
	private val kindProvider: javax.inject.Provider<SessionKind>
) {

	/**
	 * The provider is read on each call, and any other kind yields a new Standard screen.
	 */
	fun resolve(): SessionScreen =
		when (kindProvider.get()) {
			is SessionKind.Primary -> SessionScreen.Primary
			is SessionKind.Secondary -> SessionScreen.Secondary
			else -> SessionScreen.Standard()
		}
}
