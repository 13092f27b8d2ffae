/*
 * Shows and dismisses dialogs and modals on the injected activity's support fragment manager, and
 * opens URLs with an ACTION_VIEW intent. Each dialog is added under a tag, and the matching
 * dismiss method finds it again by that tag. A dismiss call therefore needs its show call to have
 * added the fragment first: a missing fragment fails the non-null cast and throws. The privacy
 * agreement and strive score modals are shown from a task launched in the activity's lifecycle
 * scope, not directly.
 */
package o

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
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Helper class to show and dismiss modals and dialogs from the given activity.
 */
class ModalLauncher @Injected constructor(
    private val activity: FragmentActivity,
    private val profileInfo: ProfileInfo
) : ConnectionActions, ModalActions {
    override fun showConnectionDialog(connectionModel: ConnectionModel) {
        HeartRateMonitorConnectionDialog.newInstance(connectionModel)
            .show(activity.supportFragmentManager, HeartRateMonitorConnectionDialog.TAG)
    }

    /**
     * Looks up the fragment by the same tag that showConnectionDialog used and casts it to
     * BaseDialogFragment, so the fragment must still be attached.
     */
    override fun dismissConnectionDialog() {
        (activity.supportFragmentManager.findFragmentByTag(HeartRateMonitorConnectionDialog.TAG) as BaseDialogFragment).dismiss()
    }

    override fun showPrivacyAgreement() {
        // The activity has to implement ScopeOwner, or this cast throws before anything is shown.
        LifecycleScopes.of(activity as ScopeOwner).launchTask {
            HeartRatePrivacyAgreementModal.newInstance().show(
                activity.supportFragmentManager,
                HeartRatePrivacyAgreementModal.TAG
            )
        }
    }

    override fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        activity.startActivity(browserIntent)
    }

    /**
     * The tag is a fixed string, and no method in this class dismisses an alert by it.
     */
    override fun showAlert(alertModalConfiguration: AlertModalConfiguration) {
        AlertModal.newInstance(alertModalConfiguration)
            .show(activity.supportFragmentManager, "confirm_modal_tag")
    }

    /**
     * The privacy modal is cast to ModalFragment, unlike the connection and birthdate dialogs,
     * which are cast to BaseDialogFragment.
     */
    override fun dismissPrivacyAgreement() {
        (activity.supportFragmentManager.findFragmentByTag(HeartRatePrivacyAgreementModal.TAG) as ModalFragment).dismiss()
    }

    fun showBirthdateSettings() {
        BirthdateSettingsDialog().show(
            activity.supportFragmentManager,
            BirthdateSettingsDialog.TAG
        )
    }

    fun dismissBirthdateSettings() {
        (activity.supportFragmentManager.findFragmentByTag(BirthdateSettingsDialog.TAG) as BaseDialogFragment).dismiss()
    }

    fun showStriveScoreEducation(age: Int) {
        LifecycleScopes.of(activity as ScopeOwner).launchTask {
            StriveScoreEducationModal.newInstance(age)
                .show(activity.supportFragmentManager, StriveScoreEducationModal.TAG)
        }
    }

    fun dismissStriveScoreEducation() {
        (activity.supportFragmentManager.findFragmentByTag(StriveScoreEducationModal.TAG) as ModalFragment).dismiss()
    }

    fun showDateTimeDialog(
        initialDate: LocalDate,
        birthDateMin: DateTime,
        onNewDatePicked: (LocalDate) -> Unit
    ) {
        // The picker passes back year, month and dayOfMonth separately; profileInfo.toDate
        // combines them into a LocalDate before the caller's callback receives it.
        DateTimePickerDialog(
            activity,
            initialDate,
            birthDateMin
        ) { year: Int, month: Int, dayOfMonth: Int ->
            onNewDatePicked(
                profileInfo.toDate(
                    year,
                    month,
                    dayOfMonth
                )
            )
        }.show()
    }
}
