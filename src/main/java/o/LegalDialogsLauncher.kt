/*
 * Opens the legal-agreement screens or summary dialogs for the current user. Each public call
 * starts a coroutine on the ScopedRunner and reads the session afresh with first(), so no user
 * state is kept between calls. fastClose sends a user with pending agreements to the
 * LegalNavigator; otherwise it lists their accepted contracts in an AlertDialog.
 * launchLegalDialogs launches the navigator only for a logged-in user and shows a notice
 * otherwise.
 */
package o

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.raltabex.dto.LegalContractAgreement
import kotlinx.coroutines.flow.first

class LegalDialogsLauncher @Injectable constructor(
    private val userSession: UserSession,
    private val umpActivityViewModel: LegalNavigator,
    private val messageDialog: MessageDialog,
    private val scopedRunner: ScopedRunner,
) {
  /**
   * Waits for the first user emitted by the session, so the branch below is decided once per call.
   */
  fun fastClose(context: Context) {
    scopedRunner.launch {
      val loggedInUser = userSession.userFlow().first()

      // Outstanding agreements open the legal flow; otherwise the accepted contracts are listed.
      if (loggedInUser.contractAgreements.pendingAgreements().any()) {
        umpActivityViewModel.launch(loggedInUser.id)
      } else {
        val allContracts =
            loggedInUser.contractAgreements.filter {
              // Contracts of this type are left out of both the count and the listing.
              it.contractType != "safety_precautions"
            }
        confirmAllContractsSigned(context, allContracts)
      }
    }
  }

  fun launchLegalDialogs(
      triggerHighlight: HighlightTrigger? = null,
      terms: AcceptTermsFragmentViewModel.Terms? = null,
  ) {
    scopedRunner.launch {
      // A LoggedIn state passes its user id, plus the optional terms and highlight, to the
      // navigator; every other state shows a message dialog.
      when (val loginState = userSession.loginStateFlow().first()) {
        is LoginState.LoggedIn -> {
          umpActivityViewModel.launch(loginState.user.id, terms, triggerHighlight)
        }
        else -> {
          messageDialog.show(
              title = "User not logged in.",
              message = "Please sign in to launch the legal dialogs!",
              confirmBtnText = "Got it",
          )
        }
      }
    }
  }

  private fun confirmAllContractsSigned(
      context: Context,
      allContracts: List<LegalContractAgreement>,
  ) {
    // The title counts every filtered contract, but only the first 10 are listed, e.g. 14
    // contracts give "All 14 contracts were accepted:" with 10 entries.
    val dialogTitle = "All ${allContracts.size} contracts were accepted:"
    val messageLines =
        allContracts.take(10).joinToString("\n") { agreement ->
          agreement.summarize()
        }

    val dialog =
        AlertDialog.Builder(context).setMessage(messageLines).create().apply {
          setTitle(dialogTitle)
        }

    // The safe cast leaves the text size unchanged when this lookup returns null or a view that is
    // not a TextView.
    val textView = dialog.findViewById<View>(android.R.id.message)
    (textView as? TextView)?.textSize = 6f

    dialog.show()
  }

  private fun LegalContractAgreement.summarize(): String {
    // A null agreedAt makes acceptedDate null, so the line reads "Accepted on: null".
    val acceptedDate = agreedAt?.toString("yyyy MMMM dd")
    return listOf(
            "-".repeat(50),
            "Name: '$contractDisplayName'",
            "Type: $contractType",
            "Id: $contractId",
            "Accepted on: $acceptedDate",
        )
        .joinToString("\n")
  }
}
