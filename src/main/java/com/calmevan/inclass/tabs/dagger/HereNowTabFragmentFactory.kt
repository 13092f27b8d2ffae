/*
 * Creates HereNowTabFragmentViewModel instances from an injected Provider and refuses requests for
 * any other class. Each instance receives the fragment's arguments if it is ArgumentsAware, and is
 * then refreshed if it is Refreshable. It is returned as the requested type.
 */
package com.calmevan.inclass.tabs.dagger

import android.os.Bundle
import common.ArgumentsAware
import app.HereNowTabFragmentViewModel
import app.Refreshable
import javax.inject.Provider
import com.raltabex.facebook.FacebookService
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras

class HereNowTabFragmentFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle?
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // Unless modelClass is HereNowTabFragmentViewModel or one of its subtypes, this throws
        // IllegalStateException carrying the message built below.
        check(
                HereNowTabFragmentViewModel::class
                        .java
                        .isAssignableFrom(
                                modelClass
                        )
        ) {
            (
                    "Cannot process request for $modelClass" +
                            ", this factory only supports " +
                            HereNowTabFragmentViewModel::class.toString()
                    )
        }
        val provided = provider.get() as KPropertyImplAccessor

        // View models that take the fragment arguments receive them here
        (provided as? ArgumentsAware)?.bindArguments(bundle)

        // The refresh runs only after the arguments are bound, so it can already see them. The
        // bundle itself may be null.
        val refreshable = provided as? Refreshable
        refreshable?.refresh()

        @Suppress("UNCHECKED_CAST")
        return provided as T
    }

    /**
     * With extras, the work goes to a static helper that receives this factory, the class and the
     * extras. The check above is not repeated here.
     */
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T = FacebookService.accessgetALLcp(this, modelClass, extras)
}
