package app

import android.os.Build
import javax.inject.Inject

/**
 * Whether the onboarding prompts for permissions (RequestPermissionsHandler): from API 33 only,
 * where notifications are a runtime permission (the one o.PermissionRequestQueue asks for).
 */
class PromptPolicy @Inject constructor() {
    fun shouldPrompt(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
