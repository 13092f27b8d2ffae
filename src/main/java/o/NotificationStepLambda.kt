/*
 * Reports a completed AllowNotifications step to tags.parser when invoked.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter

internal class NotificationStepLambda(private val tags: AlvaRia, private val parameter: AllowNotificationsViewModelParameter) {

    suspend operator fun invoke() {
        // isAllowed is read on each invoke, not captured at construction.
        tags.parser.onStepCompleted(AuthenticationStep.AllowNotifications(parameter.isAllowed()))
    }
}
