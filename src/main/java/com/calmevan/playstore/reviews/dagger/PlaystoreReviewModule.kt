/*
 * Creates a ReviewClient from a Context through ReviewClientFactory, and wraps such a client in a
 * new ReviewLauncher.
 */
package com.calmevan.playstore.reviews.dagger

import android.content.Context
import shared.ReviewClient
import shared.ReviewClientFactory
import shared.ReviewLauncher

public interface PlaystoreReviewModule {

    public companion object {
        /**
         * Expects the client that provideFeatures returns; each call builds a new launcher around
         * it.
         */
        public fun provideDependencies(features: ReviewClient): ReviewLauncher =
            ReviewLauncher(features)

        public fun provideFeatures(context: Context): ReviewClient =
            ReviewClientFactory.create(context)
    }
}
