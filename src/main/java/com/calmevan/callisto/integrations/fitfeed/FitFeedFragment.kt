/*
 * Hosts the fit feed screen: it builds a Compose UI from FitFeedContent and sends every user
 * action to FitFeedViewModel. Clicks go through a FitFeedCoordinator that calls the view model,
 * the authentication manager, the toast creator or the navigator. Reload and error reports go
 * through FitFeedFragmentCallbacks, which launch coroutines in the view model's scope. Lifecycle
 * hooks start the view model once per fragment instance and ask it to load content. A result
 * launcher passes any returned deep link URI back to the view model.
 */
package com.calmevan.callisto.integrations.fitfeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import com.calmevan.dagger.support.DaggerViewModelFragment
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts
import common.BoundViewModelProvider
import shared.FitFeedContent
import shared.FitFeedCoordinator
import shared.FitFeedHandler
import shared.FitFeedNavigator
import shared.ThirdPartyAuthenticationManager
import shared.ToastCreator
import shared.ViewModelScope
import shared.doOnLifecycleCreated
import common.tagFor

internal class FitFeedFragment : DaggerViewModelFragment() {
    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<FitFeedViewModel>

    @Inject
    lateinit var fitFeedNavigator: FitFeedNavigator

    @Inject
    lateinit var toastCreator: ToastCreator

    @Inject
    lateinit var thirdPartyAuthenticationManager: ThirdPartyAuthenticationManager

    // Set once the view model has been started for the first time
    private var started: Boolean = false

    /**
     * Resolves the view model through the bound provider on every read. Because boundViewModel is
     * lateinit, reading this before injection throws.
     */
    private val viewModel
        get() = boundViewModel.get()

    private val callbacks: FitFeedFragmentCallbacks = FitFeedFragmentCallbacks()

    /**
     * Registered while the fragment is being constructed, which is before STARTED, as the activity
     * result API requires. Results other than RESULT_OK, and results without a data URI, are
     * ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            intent?.data?.let { uri -> viewModel.handleDeepLinkResult(uri) }
        }
    }

    /**
     * The lambdas read viewModel and the injected fields only when they are invoked. That lets the
     * coordinator be built at construction time, before injection has filled the lateinit fields.
     */
    private val coordinator: FitFeedCoordinator =
        FitFeedCoordinator(
            onConnectClick = { thirdPartyAuthenticationManager.launchAuthorization(viewModel.integrationWith) },
            onDisconnectClick = { viewModel.disconnectFitfeed() },
            onAdminFitFeedClick = { viewModel.launchAdminFitFeed(resultLauncher) },
            onRetryLoadClick = { viewModel.launchAdminFitFeed(resultLauncher) },
            onErrorShown = { message: String -> toastCreator.show(message) },
            handler = FitFeedHandler(
                onResultHandled = { viewModel.onResultHandled() },
                onBackClick = {
                    viewModel.onResultHandled()
                    fitFeedNavigator.exitFitFeed()
                }
            )
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(context = inflater.context).apply {
        setContent {
            FitFeedContent(
                viewModel = viewModel,
                coordinator = coordinator,
                onReload = callbacks::reload,
                onError = callbacks::reportError
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // started is not written to saved state. A recreated fragment instance therefore calls
        // onFirstStart again, while repeated onStart calls on the same instance do not.
        if (!started) {
            viewModel.onFirstStart()
            started = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doOnLifecycleCreated {
            viewModel.loadFragmentContent()
        }
    }

    // Callbacks of the fit feed content, run in the view model's scope
    private inner class FitFeedFragmentCallbacks {

        fun reload() {
            // Resolves the model once, so the scope and the launched call use the same instance.
            val model = viewModel
            ViewModelScope.of(model).launch {
                model.reloadFeed()
            }
        }

        fun reportError(error: Exception) {
            val model = viewModel
            ViewModelScope.of(model).launch {
                model.reportErrorFeed(error)
            }
        }
    }

    internal companion object {
        val TAG: String = tagFor(FitFeedFragment::class)
    }
}
