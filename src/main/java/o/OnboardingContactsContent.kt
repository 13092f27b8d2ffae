package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragment
import com.calmevan.social.connectcontacts.contacts.ContactsMainContent

/** The onboarding contacts screen's content: the device's contacts as the contacts list shows them, and "next". */
@Composable
fun OnboardingContactsContent(fragment: OnboardingContactsFragment) {
    val viewModel = fragment.viewModel
    Column {
        Button(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), onClick = viewModel::onNextClick) {
            Text("Next")
        }
        ContactsMainContent(viewModel.contacts, PerformanceMonitorRequest.forScreen(TraceScreen.CONTACTS.traceName))
    }
}
