/*
 * Dagger module whose companion object wires up the authentication objects. An AuthFactory is
 * built first from the context, the config that ParseLocation yields, a one-item report list
 * holding the WorkoutSession, and the HealthCheck; that factory then makes the Authorizer and the
 * ShareSource. The Authorizer is handed to SettingsWrapper and AutoZeroStatusReceiver, while the
 * ShareSource backs both the named OkHttp Authenticator and the InterceptorSource. No provider
 * here carries a scope annotation, so Dagger runs each one again for every injection.
 */
package com.calmevan.authentication.digital.common.di

import android.content.Context
import com.raltabex.dto.Platform
import app.AttributeSetter
import app.AttributesMap
import app.AuthDelegate
import app.AuthFactory
import app.SignInHandler as AuthHandler
import app.Authorizer
import app.AutoZeroStatusReceiver
import app.ChallengeCardIterator
import app.ChallengeCardSource
import o.HealthCheck
import app.ParseLocation
import app.SessionConfig
import app.SessionSettings
import app.SettingsWrapper
import app.OAuthSessionSource as ShareSource
import app.ViewAction
import app.ViewActionImpl
import app.SignInReport as WorkoutSession
import common.InterceptorSource
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Authenticator

@Module
interface CallistoAuthenticationModule {
    companion object {
        /**
         * Consumers must request the Authenticator with this same name, because an unqualified
         * Authenticator does not match this binding.
         */
        @Named("oauth_authenticator")
        @Provides
        fun createAuthenticator(
            shareSource: ShareSource
        ): Authenticator {
            // The conversion runs on the ShareSource that provideShareSource makes from the
            // AuthFactory.
            return shareSource.toAuthenticator()
        }

        @Provides
        fun createFactory(
            context: Context,
            locator: ParseLocation,
            report: HealthCheck,
            workoutSession: WorkoutSession
        ): AuthFactory {
            // Named arguments fix which parameters get the report list and the health check, and
            // the list holds only the WorkoutSession from createWorkoutSession.
            return AuthFactory
                .create(
                    context,
                    locator.toConfig(),
                    reports = listOf(workoutSession),
                    healthCheck = report
                )
        }

        @Provides
        fun createWorkoutSession(
            sessionConfig: SessionConfig,
            sessionPlatform: Platform,
            sessionSettings: SessionSettings
        ): WorkoutSession {
            return WorkoutSession(sessionConfig, sessionPlatform, sessionSettings)
        }

        @Provides
        fun createAuthHandler(
            healthCheck: HealthCheck,
            authDelegate: AuthDelegate
        ): AuthHandler {
            return AuthHandler(healthCheck, authDelegate)
        }

        @Provides
        fun createViewAction(
            shareActionDelegate: AttributesMap,
            challengeIntentMap: AttributeSetter
        ): ViewAction {
            return ViewActionImpl(shareActionDelegate, challengeIntentMap)
        }

        @Provides
        fun createSettings(cookieUtils: Authorizer): SettingsWrapper {
            return SettingsWrapper(cookieUtils)
        }

        @Provides
        fun createStatusReceiver(cookieUtils: Authorizer): AutoZeroStatusReceiver {
            return AutoZeroStatusReceiver(cookieUtils)
        }

        @Provides
        fun createChallengeIterator(repository: ChallengeCardSource): ChallengeCardIterator {
            return ChallengeCardIterator(repository)
        }

        @Provides
        fun provideAuthorizer(authFactory: AuthFactory): Authorizer {
            // Each injection of Authorizer calls createAuthorizer on the AuthFactory passed in.
            return authFactory.createAuthorizer()
        }

        @Provides
        fun provideShareSource(authFactory: AuthFactory): ShareSource {
            return authFactory.createSharedSource()
        }

        /** The session's interceptors, which InterceptorsModule puts on the app's requests. */
        @Provides
        fun provideInterceptorSource(shareSource: ShareSource): InterceptorSource = shareSource
    }
}
