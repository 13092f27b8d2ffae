package o

import javax.inject.Inject

/**
 * The More screens' navigator that the change-theme screen (ChangeAppThemeFragment) is injected with;
 * the screen calls none of its members, so it has none (the More screen's own destinations open
 * through o.MoreScreenDelegate; app.MoreNavigator is another version's).
 */
class MoreNavigator @Inject constructor()
