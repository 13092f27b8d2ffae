package com.calmevan.callisto.integrations.common.authentication.inappauth

import android.content.Intent
import android.net.Uri
import com.raltabex.dagger.support.DaggerAppCompatActivity
import javax.inject.Inject
import o.ExternalBrowserLauncher

/**
 * Signs the member in to a third-party service in a web page (see [InAppAuthWebViewClient]).
 */
class InAppAuthActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var externalBrowserLauncher: ExternalBrowserLauncher

    /**
     * The page reached [redirectUrl]: the sign-in is over, and [url] (the redirect with its
     * parameters) goes back to the caller as the result's data.
     */
    fun handleRedirect(url: String, redirectUrl: String) {
        setResult(RESULT_OK, Intent().setData(Uri.parse(url)))
        finish()
    }
}
