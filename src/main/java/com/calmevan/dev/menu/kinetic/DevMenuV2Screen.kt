package com.calmevan.dev.menu.kinetic

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment
import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal
import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal
import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsConfig
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import common.AcceptTermsButtonLayout
import common.AcceptTermsQaHelper
import common.ContextType
import common.DevMenuScreenState
import common.DevMenuV2ViewModel
import common.ExplicitWarningNavigator
import common.HeartRateConnectionSource
import common.HeartRateNavigator
import common.MembershipOnboardingNavigator
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import common.MessageFragmentNavigator
import common.MessageModalFragmentNavigator
import common.PermissionNavigator
import common.PermissionR
import androidx.fragment.app.DialogFragment
import com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment
import common.PlaystoreReviewManager
import common.PrivacyLocationPromptNavigator
import common.SocialLoginAccountExistsNavigator
import common.TestModalNavigator
import common.VirtualCoachExperimentsNavigator
import o.SocialLoginProvider

/**
 * The second dev menu's content (DevMenuV2Fragment sets it): a filter field, then a row for each item
 * whose text holds the filter; a row's click goes to the view model.
 */
@Composable
fun DevMenuV2Screen(isTv: Boolean, viewModel: DevMenuV2ViewModel, screenState: DevMenuScreenState) {
    screenState.refreshCount
    Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        TextField(value = screenState.query, onValueChange = { screenState.query = it }, singleLine = true)
        viewModel.items(screenState.query).forEach { item ->
            TextButton(onClick = { viewModel.onItemClicked(item) }) { Text(item.title) }
        }
    }
}

/*
 * The calls that the second dev menu makes on the navigators the first one injects. Those whose screens
 * build open them on the activity's fragment manager; the others' screens don't build here.
 */

fun TestModalNavigator.show(configuration: AlertModalConfiguration) =
    AlertModal.newInstance(configuration).show(activity.supportFragmentManager, "MyTag")

fun MessageModalFragmentNavigator.show(primary: String, secondary: String, tertiary: String, optional: String?) =
    activity.let {
        MessageModalFragment.newInstance(MessageModalContent(primary, secondary, tertiary, optional))
            .show(it.supportFragmentManager, MessageModalFragment::class.java.name)
    }

fun MessageFragmentNavigator.show(primary: String, secondary: String, tertiary: String, optional: String?) =
    activity.let {
        app.FragmentNavigator(it).show(MessageFragment.newInstance(MessageModalContent(primary, secondary, tertiary, optional)))
    }

fun PrivacyLocationPromptNavigator.navigate() = activity.let {
    app.FragmentNavigator(it).show(PrivacyLocationPromptFragment.create {}, PrivacyLocationPromptFragment.tag())
}

fun SocialLoginAccountExistsNavigator.showForApple() = showAccountExists(SocialLoginProvider.APPLE)

fun SocialLoginAccountExistsNavigator.showForGoogle() = showAccountExists(SocialLoginProvider.GOOGLE)

private fun SocialLoginAccountExistsNavigator.showAccountExists(provider: SocialLoginProvider) = activity.let {
    SocialLoginAccountExistsFragment.newInstance(SocialLoginAccountExistsConfig(null, provider))
        .show(it.supportFragmentManager, SocialLoginAccountExistsFragment::class.java.name)
}

fun VirtualCoachExperimentsNavigator.navigate() = navigateForward()

fun app.IntentFactory.createIntent(action: String) = newIntentWithAction(action)

/*
 * The heart-rate modals over the activity, as app.CompanionDeviceDialogNavigator shows them: the birthdate settings,
 * the privacy agreement (the heart-rate disclaimer) and the Strive Score education.
 */
fun HeartRateNavigator.navigateToBirthdateSettings() =
    BirthdateSettingsDialog().show(activity.supportFragmentManager, BirthdateSettingsDialog.tag)

fun HeartRateNavigator.navigateToDisclaimer() =
    HeartRatePrivacyAgreementModal.newInstance().show(activity.supportFragmentManager, HeartRatePrivacyAgreementModal.tag)

fun HeartRateNavigator.navigateToStriveEducation(index: Int) =
    StriveScoreEducationModal.newInstance(index).show(activity.supportFragmentManager, StriveScoreEducationModal.getTag())

/** The explicit-warning modal for the rating, as o.ExplicitWarningPresenter.onRide shows it. */
fun ExplicitWarningNavigator.navigate(ride: com.raltabex.dto.Ride, index: Int, title: String, id: String, source: com.calmevan.navigation.common.NavigationSource) =
    ExplicitWarningModalFragment.newInstance(index, title, id, source)
        .show(activity.supportFragmentManager, "explicit_warning_modal_fragment_tag")

/**
 * The heart-rate monitor's connection: the available-devices modal that the connection dialog repeats, as
 * evvotra.ModalEvvoTraNavigator shows it for a heart-rate monitor.
 */
fun HeartRateNavigator.navigateToConnection(source: HeartRateConnectionSource) =
    AvailableDevicesModal.create(shared.DeviceType.HEART_RATE_MONITOR)
        .show(activity.supportFragmentManager, common.tagOf(AvailableDevicesModal::class))

/**
 * The notifications permission prompt: the notifications permission modal with the prompt's title, image and button,
 * under the notification requests' subtitle; its button hands the request to [onAccept].
 */
fun PermissionNavigator.showPermissionPrompt(titleRes: Int, ctaRes: Int, imageRes: Int, isFollowUp: Boolean, contextType: ContextType, onAccept: () -> Unit) =
    NotificationsPermissionsRequestFragment.create(
        titleRes, imageRes, PermissionR.string.permission_request_notification_subtitle, ctaRes,
        isCancelable = true, interceptor = { onAccept() }, onDismiss = {}
    ).show(activity.supportFragmentManager, NotificationsPermissionsRequestFragment.tag)

fun PermissionNavigator.dismiss() {
    (activity.supportFragmentManager.findFragmentByTag(NotificationsPermissionsRequestFragment.tag) as? DialogFragment)?.dismiss()
}

/**
 * The onboarding paywall: the membership onboarding host, opened as o.MembershipOnboardingNavigator.showOnboarding
 * opens it (under its tag, on the back stack).
 */
fun MembershipOnboardingNavigator.navigateToPaywall() =
    app.FragmentNavigator(activity).show(MembershipOnboardingFragment(), MembershipOnboardingFragment.TAG)

/** The accept-terms rows: the terms modal with the layout's fake agreements (AcceptTermsQaHelper.showModal). */
fun AcceptTermsQaHelper.showAcceptTerms(layout: AcceptTermsButtonLayout, updateType: com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel.UpdateType? = null) =
    showModal(layout, updateType)

// Its screen (store review) doesn't build here.
fun PlaystoreReviewManager.requestReview(activity: Activity, onDone: () -> Unit) = Unit
