/*
 * Injectable component typed by AllowNotificationsViewModelParameter; its clear() has nothing to
 * release or reset.
 */
package o

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter

class AllowNotificationsComponent @Injectable constructor() :
    ParameterizedComponent<AllowNotificationsViewModelParameter>(), Clearable {
    override fun clear() {
    }
}
