/*
 * Always reports the production environment; nothing passed in can change it.
 */
package com.calmevan.callisto.dagger

import shared.AppEnvironment
import shared.EnvironmentProvider

class AppModuleEnvironment : EnvironmentProvider {
    override val environment: AppEnvironment
        get() = AppEnvironment.PROD
}
