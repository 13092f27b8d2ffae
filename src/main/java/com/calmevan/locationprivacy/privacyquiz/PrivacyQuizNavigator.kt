package com.calmevan.locationprivacy.privacyquiz

import javax.inject.Inject
import o.PrivacyQuizController

/** The dev menu's way to the privacy quiz (DevMenuFragment sets the location first): shows the quiz through its controller. */
class PrivacyQuizNavigator @Inject constructor(private val controller: PrivacyQuizController) {
    fun navigate() = controller.showQuiz()
}
