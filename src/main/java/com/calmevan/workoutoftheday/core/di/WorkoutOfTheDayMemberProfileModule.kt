/*
 * Builds a ProfileProducer of ProfileType from a ProfileLoader bound to the given fragment, and
 * each get call delegates to that loader.
 */
package com.calmevan.workoutoftheday.core.di

import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment
import javax.inject.Provider
import common.ProfileLoader
import common.ProfileProducer
import common.ProfileType

/**
 * Provides the member profile dependencies.
 */
interface WorkoutOfTheDayMemberProfileModule {

    companion object {
        fun provide(
            fragment: MemberProfilesFragment,
            provider: Provider<ProfileType>
        ): ProfileProducer<ProfileType> {

            // provider.get() sits inside a lambda, so this code calls it only when ProfileLoader
            // invokes the lambda, not while building the producer.
            return ProfileProducerImpl(
                ProfileLoader(fragment) { provider.get() }
            )
        }

        class ProfileProducerImpl(
            private val loader: ProfileLoader
        ) : ProfileProducer<ProfileType> {

            override fun get() = loader.load(ProfileType::class.java)
        }
    }
}
