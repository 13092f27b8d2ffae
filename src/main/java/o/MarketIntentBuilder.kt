/*
 * Builds a VIEW intent for an app's store page, choosing Amazon's store or Google Play depending
 * on which one is installed and enabled.
 */
package o


import app.IntentFactory
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Builds an intent to open an android market page for a given app
 */
public class MarketIntentBuilder @Inject constructor(
    private val intentFactory: IntentFactory
) {

    fun buildMarketIntent(appId: String, pkgMgr: PackageManager): Intent {
        val intent = intentFactory.newIntentWithAction(Intent.ACTION_VIEW)
        // Amazon is checked first, so it wins when both stores are enabled.
        if (isAmazonStoreInstalled(pkgMgr)) {
            intent.data = Uri.parse("amzn://apps/android?p=$appId")
        } else if (isPlayStoreInstalled(pkgMgr)){
            intent.data = Uri.parse("http://play.google.com/store/apps/details?id=$appId")
            // Pins the intent to the Play Store app instead of a browser.
            intent.setPackage("com.android.vending")
        }
        // If neither store is enabled, the intent has no data.
        return intent
    }

    private fun isPlayStoreInstalled(pkgMgr: PackageManager): Boolean {
        return isPackageEnabled("com.android.vending", pkgMgr)
    }

    private fun isAmazonStoreInstalled(pkgMgr: PackageManager): Boolean {
        return isPackageEnabled("com.amazon.android.marketplace", pkgMgr)
    }

    private fun isPackageEnabled(packageName: String, pkgMgr: PackageManager): Boolean {
        var enabled = false
        try {
            // An uninstalled package throws here, which counts as not enabled.
            enabled = pkgMgr.getApplicationInfo(packageName, 0).enabled
        } catch (ignored: Exception) {
        }
        return enabled
    }

    companion object
}
