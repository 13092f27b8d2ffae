package com.calmevan.callisto.membership.announcement

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calmevan.callisto.membership.announcement.model.AnnouncementModel
import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.ui.common.modal.BooleanFragmentResult
import com.calmevan.ui.common.modal.ModalFragment
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.concurrent.TimeUnit
import o.AnnouncementModalViewModel

/** Where the announcement modal's view model sends the member. */
sealed class AnnouncementModalNavigationEvent {
    /** The member acknowledged the announcement. */
    object Acknowledged : AnnouncementModalNavigationEvent()
}

/** The modal's back: it closes the modal. */
internal class AnnouncementFragmentAction(private val fragment: ModalFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}

/** The key of the modal's answer (a [BooleanFragmentResult]) in its fragment result. */
const val DIALOG_RESULT = "dialog_result"

/**
 * Hands the modal's answer to the screen that showed it, as a fragment result under the modal's
 * tag: true when the member acknowledged, false when it was closed.
 */
fun ModalFragment.setDialogResult(acknowledged: Boolean) {
    parentFragmentManager.setFragmentResult(
        tag ?: javaClass.name,
        Bundle().apply { putParcelable(DIALOG_RESULT, BooleanFragmentResult(acknowledged)) },
    )
}

/**
 * The price announcement of the modal's view model: the member's current price, the new price of
 * the member's billing frequency and the date it is first charged; "Got it" acknowledges it, "Close"
 * closes the modal.
 */
@Composable
fun AnnouncementRoute(
    setDialogResult: (Boolean) -> Unit,
    dismiss: () -> Unit,
    viewModel: AnnouncementModalViewModel = viewModel(),
) {
    val announcement = viewModel.announcement
    val period = if (announcement.billingFrequency == BillingFrequency.ANNUAL) "year" else "month"
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Your membership price is changing")
        Text("Current price: ${announcement.price(announcement.currentCostInCents)} per $period", modifier = Modifier.padding(top = 8.dp))
        Text(
            "New price: ${announcement.price(announcement.newCostInCents())} per $period from ${announcement.chargeDate()}",
            modifier = Modifier.padding(top = 8.dp),
        )
        TextButton(onClick = { setDialogResult(true); viewModel.onAcknowledged() }, modifier = Modifier.fillMaxWidth()) { Text("Got it") }
        TextButton(onClick = { setDialogResult(false); dismiss() }, modifier = Modifier.fillMaxWidth()) { Text("Close") }
    }
}

/** The new cost of the member's billing frequency. */
internal fun AnnouncementModel.newCostInCents(): Int =
    if (billingFrequency == BillingFrequency.ANNUAL) annualNewCostInCents else monthlyNewCostInCents

private fun AnnouncementModel.price(cents: Int): String =
    NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(cents / 100.0)

/** The first charge at the new price; the date is given in seconds since the epoch. */
private fun AnnouncementModel.chargeDate(): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(TimeUnit.SECONDS.toMillis(expectedNewPriceChargeDate)))
