package com.calmevan.locationprivacy.locationprompt

import javax.inject.Inject

/** Held by the dev menus; the second one (DevMenuV2Fragment) shows its screen over [activity]. */
class PrivacyLocationPromptNavigator @Inject constructor(val activity: androidx.fragment.app.FragmentActivity)
