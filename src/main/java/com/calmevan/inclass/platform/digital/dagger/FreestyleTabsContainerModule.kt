/*
 * Hands the same objects back under another type, a getApplicationAccessToken as
 * `WebLoginMethodHandler$Companion` and a FreestyleWorkoutFragment as Fragment.
 */
package com.calmevan.inclass.platform.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import o.`WebLoginMethodHandler$Companion`
import o.getApplicationAccessToken

class FreestyleTabsContainerModule {

    fun fragmentContainer(tabsContainer: getApplicationAccessToken) = tabsContainer as `WebLoginMethodHandler$Companion`

    fun fragment(fragment: FreestyleWorkoutFragment) = fragment as Fragment
}
