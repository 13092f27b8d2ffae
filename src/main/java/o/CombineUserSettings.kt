/*
 * Pairs a user with its settings into one UserSettings value, yielding null unless both are
 * present.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.User

internal suspend fun combineUserSettings(user: User?, settings: Settings?): ProfileSetupModel.UserSettings? {
    if (user == null || settings == null) {
        return null;
    }
    return ProfileSetupModel.UserSettings(user, settings);
}
