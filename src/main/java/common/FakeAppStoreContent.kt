package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.tiers.TierWithTerm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The fake app store dev screen's view model (FakeAppStoreFragment), written from the screen and its
 * module: once initialized it connects the in-app purchases client and lists the store it is connected
 * to, whether the connection stands, and the products the store sells (each tier with its term). It
 * only shows: nothing here buys, and the client is the application's unpaid stand-in.
 */
class FakeAppStoreViewModel @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
) : ViewModel(), Initializable {

    sealed class State {
        object Loading : State()

        data class Loaded(val store: String, val connected: Boolean, val products: List<String>) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    override fun initialize() {
        viewModelScope.launch {
            val connected = client.connect() !is MembershipInAppPurchasesClient.PurchaseStatus.Error
            mutableState.value = State.Loaded(
                store = client.connection().name,
                connected = connected,
                products = TierWithTerm.all().map { "${it.app.name} ${it.term.name}" },
            )
        }
    }
}

/** The fake app store's content: its title, then its store, connection and products once loaded. */
@Composable
fun FakeAppStoreContent(viewModel: FakeAppStoreViewModel) {
    val state by viewModel.state.collectAsState()
    Column(
        Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Fake app store", color = Color.Black, fontSize = 24.sp)
        when (val loaded = state) {
            FakeAppStoreViewModel.State.Loading -> Text("Loading", color = Color.Black)
            is FakeAppStoreViewModel.State.Loaded -> {
                Text("Store: ${loaded.store}", color = Color.Black)
                Text(if (loaded.connected) "Connected" else "Not connected", color = Color.Black)
                loaded.products.forEach { Text(it, color = Color.Black) }
            }
        }
    }
}
