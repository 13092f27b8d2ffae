package com.calmevan.membership.inapppurchases.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.handleBackPress
import common.tagOf
import kotlinx.coroutines.launch
import o.AppTheme
import o.MembershipInAppPurchasesDevViewModel
import o.R
import o.SystemResources
import o.checkOffset
import javax.inject.Inject

/**
 * The membership in-app purchases dev screen. MembershipInAppPurchasesDevFragment.kt
 * (kept out) is another version: it composes this screen through Compose's internals under names that the
 * tree gives other classes. This is the same screen in plain Compose: the app store's id, a status button
 * that opens the last request's status in a dialog, and a box a section with its title, its buttons and a
 * divider. Back goes to the view model, which asks the screen to close.
 */
class MembershipInAppPurchasesDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var boundViewModel: checkOffset<MembershipInAppPurchasesDevViewModel>

    @Inject
    lateinit var systemResources: SystemResources

    val viewModel: MembershipInAppPurchasesDevViewModel
        get() = boundViewModel.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.membership_tiers_dev_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handleBackPress { viewModel.onBack() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeRequests.collect { app.FragmentNavigator(requireActivity()).removeFragment(tag) }
        }
        (view as ComposeView).setContent { AppTheme(false) { DevScreen(viewModel) } }
    }

    @Composable
    private fun DevScreen(viewModel: MembershipInAppPurchasesDevViewModel) {
        val status by viewModel.status.collectAsState()
        var showStatus by remember { mutableStateOf(false) }
        if (showStatus) {
            AlertDialog(
                onDismissRequest = { showStatus = false },
                confirmButton = { TextButton(onClick = { showStatus = false }) { Text("OK") } },
                text = { Text(status) },
            )
        }
        Column(
            Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(appStoreIdText(viewModel.appStore?.name), color = Color.Black)
            Button(onClick = { showStatus = true }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(systemResources.getString(R.string.membership_in_app_purchases_dev_show_status))
            }
            HorizontalDivider(thickness = 1.dp)
            for (section in viewModel.sections) {
                Box(Modifier.fillMaxWidth().wrapContentHeight().background(Color.White)) {
                    Text(section.title, Modifier.align(Alignment.Center).padding(16.dp), color = Color.Black, fontSize = 24.sp)
                }
                for (option in section.options) {
                    Button(onClick = option.onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Text(option.label)
                    }
                }
                HorizontalDivider(thickness = 1.dp)
            }
        }
    }

    /** The app store id line; a missing id shows the unknown text. */
    private fun appStoreIdText(appStoreId: String?): String = systemResources.getString(
        R.string.membership_in_app_purchases_dev_app_store_id,
        appStoreId ?: systemResources.getString(R.string.membership_in_app_purchases_dev_app_store_id_unknown),
    )

    companion object Tags {
        val tag: String = tagOf(MembershipInAppPurchasesDevFragment::class)
    }
}
