package common

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.setAlertModalResultListener
import com.calmevan.ui.digital.modal.AlertModalResult

/** The answers of the alert modals shown on this fragment's fragment manager (app's setAlertModalResultListener). */
fun Fragment.observeModalResult(onResult: (AlertModalResult) -> Unit) = setAlertModalResultListener(onResult)

/**
 * Runs [onRetry] on the main thread each time the device's network comes back after it was lost,
 * while the fragment's view lives (a screen whose request failed offline asks again).
 */
fun Fragment.observeNetworkEventsOnRetry(onRetry: () -> Unit) {
    val connectivity = requireContext().getSystemService(ConnectivityManager::class.java)
    val mainThread = Handler(Looper.getMainLooper())
    val callback = object : ConnectivityManager.NetworkCallback() {
        private var lost = false

        override fun onLost(network: Network) {
            lost = true
        }

        override fun onAvailable(network: Network) {
            if (lost) {
                lost = false
                mainThread.post { onRetry() }
            }
        }
    }
    connectivity.registerDefaultNetworkCallback(callback)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            connectivity.unregisterNetworkCallback(callback)
        }
    })
}
