package common

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.MemberAction
import com.raltabex.dto.toMemberAction
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.ActivityLauncher
import o.ModalButtonLayout
import o.ModalController

/**
 * The dev menus' accept-terms rows: shows the accept-terms modal for the signed-in user with the fake agreements
 * of the row's button layout (app.contractsFor) and the row's kind of update, as AcceptTermsFragment.newInstance
 * shows it, under its tag.
 */
class AcceptTermsQaHelper @Inject constructor(
    private val activity: FragmentActivity,
    private val users: ActivityLauncher
) : ModalController {

    override fun showModal(layout: ModalButtonLayout, updateType: AcceptTermsFragmentViewModel.UpdateType?) {
        AcceptTermsFragment()
            .withArguments(AcceptTermsFragmentViewModel.Parameter(users.currentUserId(), updateType, layout))
            .show(activity.supportFragmentManager, AcceptTermsFragment.fragmentTag())
    }

    /**
     * The real terms, as the kept-out o.LegalDialogsLauncher.fastClose reads them: once the signed-in user is
     * loaded, their pending agreements open the modal for them; with none pending, a dialog lists the accepted ones.
     */
    fun launchAcceptTerms(context: Context) {
        activity.lifecycleScope.launch {
            val user = users.userFlow().first()
            if (user.contractAgreements.any { it.requiredMemberAction.orEmpty().toMemberAction() != MemberAction.NONE }) {
                AcceptTermsFragment.newInstance(user.id, null).show(activity.supportFragmentManager, AcceptTermsFragment.fragmentTag())
            } else {
                // Safety-precaution contracts are left out of both the list and the count.
                confirmAllContractsSigned(context, user.contractAgreements.filter { it.contractType != "safety_precautions" })
            }
        }
    }

    private fun confirmAllContractsSigned(context: Context, allContracts: List<LegalContractAgreement>) {
        val dialog = AlertDialog.Builder(context)
            .setMessage(allContracts.take(10).joinToString("\n") { it.summarize() }).create()
            .apply { setTitle("All ${allContracts.size} contracts were accepted:") }
        (dialog.findViewById<View>(android.R.id.message) as? TextView)?.textSize = 6f
        dialog.show()
    }

    private fun LegalContractAgreement.summarize(): String = listOf(
        "-".repeat(50),
        "Name: '$contractDisplayName'",
        "Type: $contractType",
        "Id: $contractId",
        "Accepted on: ${agreedAt?.toString("yyyy MMMM dd")}",
    ).joinToString("\n")
}
