package com.calmevan.locationprivacy.dagger

import common.PrivacyQuizViewModel
import o.checkOffset
import o.isV1Bike

/**
 * Resolves the quiz view model through the given provider on [get].
 */
internal class PrivacyQuizOffset(private val bike: isV1Bike) : checkOffset<PrivacyQuizViewModel> {

    /**
     * Resolves through bike on every call; no instance is held here.
     */
    override fun get() = resolveQuiz()

    fun resolveQuiz() = bike.accessgetALLcp(PrivacyQuizViewModel::class.java)
}
