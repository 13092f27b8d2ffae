/*
 * Supplies a presenter source built from a fragment and a presenter provider by delegating to the
 * module's factory and wrapping the result.
 */
package o

import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule
import javax.inject.Provider

class GuestPassPresenterProvider : PresenterSourceProvider<Any> {
    /**
     * Both providers must be set before get() is called; otherwise the non-null assertions in
     * createPresenterSource throw.
     */
    private var fragmentProvider: Provider<GuestPassFragment>? = null
    private var presenterProvider: Provider<GuestPassPresenter>? = null

    /**
     * Returns the typed source as Any to satisfy the interface.
     */
    override fun get(): Any {
        return createPresenterSource()
    }

    fun createPresenterSource(): PresenterSource<GuestPassPresenter> {
        return providePresenterSource(fragmentProvider!!.get(), presenterProvider!!)
    }

    companion object {
        @JvmStatic
        fun providePresenterSource(
            fragment: GuestPassFragment,
            presenterProvider: Provider<GuestPassPresenter>
        ): PresenterSource<GuestPassPresenter> {
            return ProviderUtils.wrap(GuestPassModule.providePresenter(fragment, presenterProvider))
        }
    }
}
