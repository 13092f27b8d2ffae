/*
 * Builds ManagedProfile objects from a source provider and an options provider, either through an
 * instance's get and createProfile or through the static create and newInstance. Each path
 * rewrites the companion's counter and lastStep, which all instances share. Both are kept in
 * 0..127 by modulo 128, and the parity of these sums picks the branch taken.
 */
package o

import javax.inject.Provider

class ProfileManager(
    private val sourceProvider: Provider<ProfileSource>,
    private val optionsProvider: Provider<ProfileOptions>
) : ObjectFactory<Any> {

    override fun get(): Any {
        // With the initial counter of 1, step is 32, which is even, so lastStep becomes 32.
        val step = counter + 31
        lastStep = step % 128
        val profile: ManagedProfile
        if (step % 2 == 0) {
            profile = createProfile()
        } else {
            profile = createProfile()
            // Counter-driven branch: the odd path dereferences null and throws.
            (null as Array<Any>?)!!.size
        }
        return profile
    }

    fun createProfile(): ManagedProfile {
        lastStep = (counter + 35) % 128
        // Both providers' get is called again on every call; no result is cached here.
        val profile = newInstance(sourceProvider.get(), optionsProvider.get())
        val step = counter + 111
        lastStep = step % 128
        if (step % 2 != 0) {
            // Counter-driven branch: the odd path dereferences null and throws.
            (null as Any?)!!.hashCode()
        }
        return profile
    }

    companion object {
        private var counter = 1
        private var lastStep = 0

        @JvmStatic
        fun create(
            sourceProvider: Provider<ProfileSource>,
            optionsProvider: Provider<ProfileOptions>
        ): ProfileManager {
            val manager = ProfileManager(sourceProvider, optionsProvider)
            // With the initial lastStep of 0, step is 111, which is odd, so counter becomes 111.
            val step = lastStep + 111
            counter = step % 128
            if (step % 2 == 0) {
                // Counter-driven branch: the even path dereferences null and throws.
                (null as Array<Any>?)!!.size
            }
            return manager
        }

        @JvmStatic
        fun newInstance(source: ProfileSource, options: ProfileOptions): ManagedProfile {
            val profile = ManagedProfile(source, options)
            // Only counter is written here, derived from lastStep; lastStep itself is left
            // unchanged.
            counter = (lastStep + 37) % 128
            return profile
        }
    }
}
