package o

import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * Base of the profile screen's page fragments (the workouts page): an injected fragment whose view
 * logic ([provideAliases]) follows its resumes.
 */
abstract class BaseProfileFragment : DaggerViewHostFragment() {

    abstract fun provideAliases(): ProfileAliases

    override fun onResume() {
        super.onResume()
        provideAliases().onResume()
    }
}
