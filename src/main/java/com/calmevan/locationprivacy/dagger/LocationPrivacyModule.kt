/*
 * Builds typed view model accessors for the location prompt screen and the quiz screen. Each
 * method reads its fragment's arguments and wraps them, along with the javax.inject Provider, in a
 * bundle factory. It passes the fragment and that factory to isV1Bike, then wraps the result in an
 * offset object whose get resolves the matching view model class. Both methods follow the same
 * chain and differ only in types.
 */
package com.calmevan.locationprivacy.dagger

import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment

import javax.inject.Provider

import common.PrivacyLocationPromptViewModel
import common.PrivacyQuizViewModel
import o.checkOffset
import o.isV1Bike

abstract class LocationPrivacyModule {
    companion object {

        fun provideLocationPrompt(
            fragment: PrivacyLocationPromptFragment,
            creator: Provider<PrivacyLocationPromptViewModel>
        ): checkOffset<PrivacyLocationPromptViewModel> {
            // requireArguments throws if the fragment has no arguments, so the prompt must be
            // created with a Bundle.
            val bundle = fragment.requireArguments()
            return PrivacyLocationPromptBundleFactory(creator, bundle).let { factory ->
                isV1Bike(
                    fragment,
                    factory
                )
            }.let { injector ->
                PrivacyLocationPromptOffset(
                    injector
                )
            }
        }

        fun provideQuiz(
            fragment: PrivacyQuizFragment,
            creator: Provider<PrivacyQuizViewModel>
        ): checkOffset<PrivacyQuizViewModel> {
            // The quiz fragment has the same rule: it needs arguments or this throws.
            val bundle = fragment.requireArguments()
            return PrivacyQuizBundleFactory(creator, bundle).let { factory ->
                isV1Bike(
                    fragment,
                    factory
                )
            }.let { injector ->
                PrivacyQuizOffset(
                    injector
                )
            }
        }
    }
}
