package app

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.withParameter

/** Puts the screen's parameter into its arguments, where its delegate and view model read it. */
fun <F : Fragment> F.attachArguments(parameter: Parcelable): F = withParameter(parameter)
