package o

import android.os.Build
import javax.inject.Inject

/** The device's Android release, read where a screen depends on it. */
class OsBuildProperties @Inject constructor() {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
