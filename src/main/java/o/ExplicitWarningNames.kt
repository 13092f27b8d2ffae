package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.withParameter

/** Stores the screen's parameter in its arguments (under the key its delegate reads) and returns the fragment. */
fun <F : Fragment> F.putInArguments(parameter: Parcelable): F = withParameter(parameter)
