/*
 * Builds a LoginProgress from the result of a ViewAction's builder() call and four other inputs,
 * which are passed through in their given order.
 */
package com.calmevan.authentication.social.login.di

import app.ChallengeCardSource
import app.LoginOptions
import app.LoginProgress
import app.LoginTokens
import app.UserJsonAdapter
import app.ViewAction

interface SocialLoginModule {
    companion object {

        fun createProgress(
            shareActionDelegate: ViewAction,
            userEmitter: UserJsonAdapter,
            tokenEmitter: LoginTokens,
            errorEmitter: LoginOptions,
            loadingEmitter: ChallengeCardSource
        ): LoginProgress {
            // The ViewAction itself is not kept; only what builder() returns on this call goes in
            // first, and the other four arguments follow by position.
            return LoginProgress(
                shareActionDelegate.builder(),
                userEmitter,
                tokenEmitter,
                errorEmitter,
                loadingEmitter
            )
        }
    }
}
