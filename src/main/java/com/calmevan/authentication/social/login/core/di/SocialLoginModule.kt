/*
 * Builds a SocialLoginManager from its collaborators through a companion function. The only work
 * done is asking the AuthDriver for its social-login driver; everything else is handed straight
 * through.
 */
package com.calmevan.authentication.social.login.core.di

import shared.AuthDriver
import shared.AuthDtoFactory
import shared.DemoEmailDenyChecker
import shared.SocialLoginFactory
import shared.SocialLoginManager
import shared.WrappedSocialLoginService

interface SocialLoginModule {

    companion object {
        fun socialLoginManager(
            driverInterface: AuthDriver,
            factory: SocialLoginFactory,
            wrappedImpl: WrappedSocialLoginService,
            demoEmailDenyChecker: DemoEmailDenyChecker,
            authDtoFactory: AuthDtoFactory
        ): SocialLoginManager {
            // The manager gets driverInterface.socialLoginDriver(), not the AuthDriver itself, so
            // the driver is fetched at every call. The other four arguments pass through unchanged
            // and in this order.
            return SocialLoginManager(
                driverInterface.socialLoginDriver(),
                factory,
                wrappedImpl,
                demoEmailDenyChecker,
                authDtoFactory
            )
        }
    }
}
