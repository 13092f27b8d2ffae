/*
 * Builds an ACTION_VIEW intent that opens an app's store listing, after checking through
 * PackageManager which store apps are installed and enabled. The Amazon store URI wins when both
 * stores qualify. The Play Store path also sets the intent's package to the Play Store app. When
 * neither store qualifies, the intent carries no data.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class StoreIntentBuilder @Injectable constructor(private val intentFactory: IntentFactory) {

    fun buildStoreIntent(appPackage: String, packageManager: PackageManager): Intent =
            intentFactory(Intent.ACTION_VIEW).apply {
                // The when stops at its first match, so the Amazon check goes first. When there is
                // no match, data stays unset.
                when {
                    isAmazonStoreInstalled(packageManager) -> data = Uri.parse("amzn://apps/android?p=$appPackage")
                    isPlayStoreInstalled(packageManager) -> {
                        data = Uri.parse("http://play.google.com/store/apps/details?id=$appPackage")
                        setPackage("com.android.vending")
                    }
                }
            }

    private fun isPlayStoreInstalled(packageManager: PackageManager): Boolean = isPackageEnabled("com.android.vending", packageManager)

    private fun isAmazonStoreInstalled(packageManager: PackageManager): Boolean = isPackageEnabled("com.amazon.android.marketplace", packageManager)

    /**
     * A package that is installed but disabled gives false. Any exception, including a missing
     * package, also gives false.
     */
    private fun isPackageEnabled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (exception: Exception) {
            false
        }
    }

    companion object
}
