/*
 * Supplies a ThrottlingProducer of CameraEffectAppCall: get() calls producer(), which takes a
 * fragment from its provider and passes it, along with the still unresolved CameraEffectAppCall
 * provider, to the module's factory method.
 */
package o

import com.calmevan.legal.digital.dagger.DoNotSellShareQRCodeFragmentModule
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment

import javax.inject.Provider

import o.ArrayType
import o.ThrottlingProducer

class ActivityContextProvider : dagger.internal.Factory<Any> {
    private var fragment: Provider<DoNotSellShareQRCodeFragment>? = null
    private var appCallProvider: Provider<CameraEffectAppCall>? = null

    override fun get(): Any {
        return producer()
    }

    /**
     * The !! throws NullPointerException unless fragment has been set first, while appCallProvider
     * is passed on even when it is null.
     */
    fun producer(): ThrottlingProducer<CameraEffectAppCall> {
        return provideProducer(
            fragment!!.get(),
            appCallProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideProducer(
            fragment: DoNotSellShareQRCodeFragment,
            provider: Provider<CameraEffectAppCall>?
        ): ThrottlingProducer<CameraEffectAppCall> {
            return ArrayType.values(DoNotSellShareQRCodeFragmentModule.Companion.provideThrottlingProducer(fragment, provider))
        }
    }
}
