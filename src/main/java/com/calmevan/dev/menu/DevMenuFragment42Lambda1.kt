/*
 * A zero-argument callback that asks the fragment's permission requester for the
 * notification-posting permission with no rationale, or only logs a debug line instead.
 */
package com.calmevan.dev.menu

import android.os.Build
import shared.PermissionNames
import shared.PermissionRationale
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class DevMenuFragment42Lambda1(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // The runtime notification permission exists only from API 33 (Tiramisu), so older devices
        // have nothing to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requester = fragment.permissionRequester()
            requester.request(
                PermissionNames.POST_NOTIFICATIONS,
                PermissionRationale.NONE,
            )
        } else {
            Timber.Forest.d("Not available for older devices")
        }
    }
}
