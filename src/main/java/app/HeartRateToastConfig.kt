/*
 * Configures the heart-rate toast: connected and disconnected icons come from the drawable
 * provider, the icon tint is zero, the gravity is centered and the toast cannot be dismissed. It
 * counts as the standard variant only when the injected variant equals ToastVariant.Standard.
 */
package app

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity

class HeartRateToastConfig @InjectedConstructor constructor(private val activity: FragmentActivity, private val view: DrawableProvider, private val state: ToastState, private val tagAdapter: ToastVariant) : ToastConfig(activity, view, state) {

    override fun isStandardVariant(): Boolean {
        return tagAdapter == ToastVariant.Standard
    }

    override fun getConnectedIcon(): Drawable {
        // The cast to Drawable throws at runtime if the provider returns null, whereas the
        // disconnected icon uses the provider's non-null getter instead.
        return (view.getDrawable(R.drawable.heart_rate_toast_connected, activity) as Drawable)
    }

    override fun getDisconnectedIcon(): Drawable {
        return view.getNonNullDrawable(R.drawable.heart_rate_toast_disconnected, activity)
    }

    override fun getIconTint(): Int {
        return 0
    }


    // 17 == Gravity.CENTER
    override fun getGravity(): Int {
        return 17
    }

    override fun isDismissible(): Boolean {
        return false
    }
}
