package com.calmevan.treadpacetargetonboarding.walking

import android.content.Context
import androidx.compose.runtime.Composable
import dagger.android.support.AndroidSupportInjection
import o.BaseDialogFragment
import o.ComposableLambda

/**
 * A dialog whose whole view is its subclass's [composeContent]; it is injected on attach, before
 * its view model is first read.
 */
abstract class BaseComposeFragment : BaseDialogFragment() {

    abstract val composeContent: ComposableLambda

    override val composeView: (@Composable () -> Unit)?
        get() = composeContent.content

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
