package com.calmevan.locationprivacy.privacyquiz

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class PrivacyQuizNavigator @Inject constructor()
