/*
 * Opens and closes heart-rate dialogs and modals on the injected activity's support fragment
 * manager, and also starts URL views and shows alerts and a date picker. Each show call adds a
 * fragment under a fixed tag, and the matching dismiss call looks it up again by that tag. A
 * dismiss must therefore run only after its show has added the fragment, or the !! throws. The
 * privacy and education modals are shown inside an INotificationSideChannel block on the
 * activity's lifecycleScope, while the other dialogs are shown at once.
 */
package app

import o.LocalDateFactory
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import com.calmevan.inclass.common.evvotra.heartrate.connection.HeartRateMonitorConnectionDialog
import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal
import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import androidx.lifecycle.LifecycleOwner

/**
 * Abstracts away the business of creating and configuring DialogFragments.
 */
public class CompanionDeviceDialogNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val host: LocalDateFactory
) :
    HeartRateNavigator,
    ModalNavigation.Navigator {
    override fun showHeartRateConnection(config: HeartRateConnectionArgs) {
        HeartRateMonitorConnectionDialog.newInstance(config).show(
            activity.supportFragmentManager,
            HeartRateMonitorConnectionDialog.TAG
        )
    }

    /**
     * The found fragment is cast to BaseDialogFragment, so a missing tag throws on the !!, and a
     * fragment of another type throws on the cast.
     */
    override fun dismissHeartRateConnection() {
        (activity.supportFragmentManager.findFragmentByTag(HeartRateMonitorConnectionDialog.TAG)!! as BaseDialogFragment).dismiss()
    }

    override fun showPrivacyAgreement() {
        // The activity must also be a LifecycleOwner or this cast throws, and the modal is shown
        // only from inside the INotificationSideChannel block.
        (activity as LifecycleOwner).lifecycleScope.INotificationSideChannel {
            HeartRatePrivacyAgreementModal.newInstance().show(
                activity.supportFragmentManager,
                HeartRatePrivacyAgreementModal.TAG
            )
        }
    }

    override fun openUrl(url: String) {
        // Builds a view intent from IntentFactory with the parsed URL as its data; Uri.parse does
        // not validate the string.
        activity.startActivity(IntentFactory().create(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    override fun showAlert(config: AlertModalConfiguration) {
        // All alerts share this one literal tag, unlike the other dialogs, which each use the TAG
        // of their own class.
        AlertModal.newInstance(config).show(activity.supportFragmentManager, "confirm_modal_tag")
    }

    /**
     * Unlike the connection and birthdate dismiss calls, this one casts the found fragment to
     * ModalFragment.
     */
    override fun dismissPrivacyAgreement() {
        (activity.supportFragmentManager.findFragmentByTag(HeartRatePrivacyAgreementModal.TAG)!! as ModalFragment).dismiss()
    }

    public fun showBirthdateSettings() {
        BirthdateSettingsDialog().show(
            activity.supportFragmentManager,
            BirthdateSettingsDialog.TAG
        )
    }

    public fun dismissBirthdateSettings() {
        (activity.supportFragmentManager.findFragmentByTag(BirthdateSettingsDialog.TAG)!! as BaseDialogFragment).dismiss()
    }

    public fun showEducation(step: Int) {
        (activity as LifecycleOwner).lifecycleScope.INotificationSideChannel {
            StriveScoreEducationModal.newInstance(step).show(
                activity.supportFragmentManager,
                StriveScoreEducationModal.TAG
            )
        }
    }

    public fun dismissStriveScoreEducation() {
        (activity.supportFragmentManager.findFragmentByTag(StriveScoreEducationModal.TAG)!! as ModalFragment).dismiss()
    }

    public fun showDatePicker(
        initialDate: LocalDate,
        selectableDateRange: DateTime,
        onSelected: (LocalDate) -> Unit
    ) {
        // The picker reports year, month and day as separate ints, which host.create turns into a
        // LocalDate before onSelected receives it.
        DateSelectionDialog(activity, initialDate, selectableDateRange) { year: Int, month: Int, day: Int ->
            onSelected(host.create(year, month, day))
        }.show()
    }
}
