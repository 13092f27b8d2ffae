/*
 * Drops the string key named by iconInfo from the given appearance when it is present; otherwise
 * update changes nothing.
 */
package o

class StatusBarAppearanceUpdater (
    private val iconInfo: String
) {
    suspend fun update(appearance: StatusBarAppearance)
    {
        var icon: BehaviorMode<String> = PreferenceKeys.stringKey(iconInfo)
        if (appearance.contains(icon))
        {
            appearance.remove(icon)
        }

    }

}
