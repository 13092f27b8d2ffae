package o

import javax.inject.Inject

/**
 * The system bars' colour setter that the change-theme screen (ChangeAppThemeFragment) is injected
 * with; the screen calls none of its members, so it has none.
 */
class SystemBarColorSetter @Inject constructor()
