package o

import android.view.View
import androidx.core.view.doOnLayout
import common.DeviceInfo
import common.DeviceType

/** Runs [block] once [view] has been laid out (at once when it already is). */
fun runAfterLayout(view: View, block: () -> Unit) = view.doOnLayout { block() }

/** Whether the delegate's screen moves focus itself: on a TV, where the remote moves the focus. */
val BaseViewDelegate.shouldRequestFocus: Boolean
    get() = rootView().context.let { DeviceInfo(it).getDeviceType(it) == DeviceType.Tv }
