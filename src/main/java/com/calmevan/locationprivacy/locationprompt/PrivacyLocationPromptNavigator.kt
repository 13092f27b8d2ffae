package com.calmevan.locationprivacy.locationprompt

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class PrivacyLocationPromptNavigator @Inject constructor()
