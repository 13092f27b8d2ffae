/*
 * Makes each click of a button download a fixed image through the fragment's download repository,
 * with each click starting its own collection in the fragment's scope. The download runs on the
 * fragment's io dispatcher and results are handled on its main dispatcher. Loading results drive
 * the button's loading state, errors are logged and shown, and a success opens the file through a
 * view intent.
 */
package com.calmevan.dev.menu

import android.content.Intent
import android.net.Uri
import com.calmevan.ui.digital.button.Button
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.DownloadSpec
import o.NavigationResult

/**
 * Sets up the button that downloads a test image and opens it once the download is done
 */
internal class DownloadButtonClickHandler(private val fragment: DevMenuFragment) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // The spec is built once per invoke and reused by every click, with a 60-second timeout,
        // which is 60000 ms.
        val downloadSpec = DownloadSpec(
            uri = Uri.parse("https://placem.at/things?w=300&h=300&random=1"),
            requestTimeoutMs = TimeUnit.SECONDS.toMillis(60)
        )
        button.setOnClickListener { _ ->
            fragment.downloadRepository
                .download(downloadSpec)
                .flowOn(fragment.dispatchers.io())
                .onEach { result ->
                    // Show the loading state while the download is in progress
                    button.isLoading = result is NavigationResult.Loading
                    // Loading results only toggle the button, and result types other than error or
                    // success are ignored.
                    if (result !is NavigationResult.Loading) {
                        if (result is NavigationResult.Error) {
                            result.exception().printStackTrace()
                            fragment.showError(
                                "Error occurred downloading image",
                                result.exception().message ?: "Unknown"
                            )
                        } else if (result is NavigationResult.Success) {
                            fragment.startActivity(fragment.intentFactory
                                .createIntent(Intent.ACTION_VIEW)
                                .apply {
                                    data = result.uri()
                                    // Assigning flags replaces any the factory set, leaving only
                                    // the read grant for the viewing app.
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                })
                        }
                    }
                }
                .flowOn(fragment.dispatchers.main())
                .launchIn(fragment.scope)
        }
    }
}
