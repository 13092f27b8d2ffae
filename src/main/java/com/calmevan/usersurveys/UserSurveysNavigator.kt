package com.calmevan.usersurveys

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class UserSurveysNavigator @Inject constructor()
