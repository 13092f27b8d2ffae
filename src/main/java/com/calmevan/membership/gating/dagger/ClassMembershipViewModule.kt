/*
 * Supplies a ClassMembershipResolver to the Dagger graph by passing the shared ResolverFactory a
 * lazily resolved ClassMembershipApi and UsatfResolver.
 */
package com.calmevan.membership.gating.dagger

import common.ClassMembershipApi
import common.ClassMembershipResolver
import common.ResolverFactory
import common.UsatfResolver
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
abstract class ClassMembershipViewModule {
    companion object {

        /**
         * Both dependencies stay Lazy, so neither is built until something calls get on it. The
         * hard cast throws if the factory returns another type.
         */
        @Provides
        fun provideClassMembershipResolver(
            resolver: ResolverFactory,
            classMembershipApi: Lazy<ClassMembershipApi>,
            usatfResolver: Lazy<UsatfResolver>
        ): ClassMembershipResolver {
            // The two arguments in between keep their defaults
            return resolver.create(
                classMembershipApi,
                secondaryApi = usatfResolver
            ) as ClassMembershipResolver
        }
    }
}
