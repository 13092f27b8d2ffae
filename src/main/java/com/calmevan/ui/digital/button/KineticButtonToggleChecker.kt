/*
 * Chooses between the kinetic and the legacy button. A restricted platform always gives legacy. An
 * XML override can force either one, and otherwise the KineticUIChanges flag decides. The
 * programmatic check skips the XML override and combines only the flag and the platform.
 */
package com.calmevan.ui.digital.button

import android.content.Context
import android.util.AttributeSet
import common.DigitalToggleRepository
import common.FeatureFlag
import javax.inject.Inject
import common.PlatformType
import common.R
import app.applyStyledAttributes
import common.isRestrictedPlatform
import javax.inject.Provider

/**
 * Decides whether the kinetic button or the legacy button is used.
 */
class KineticButtonToggleChecker
    /**
     * Because the platform type comes through a Provider, it is read again on every check rather
     * than once at construction.
     */
    @Inject
    constructor(
        private val platformTypeProvider: Provider<PlatformType>,
        private val digitalToggleRepository: DigitalToggleRepository,
    ) {
        fun shouldUseKineticButton(
            context: Context,
            attrs: AttributeSet?,
        ): Boolean {
            /**
             * XML setting.
             */
            var styleOverride: StyleOverride = StyleOverride.FOLLOW_TOGGLE

            // When the attribute is absent, getInt returns -1, which maps to FOLLOW_TOGGLE.
            applyStyledAttributes(context, attrs, R.styleable.Button) {
                styleOverride =
                    styleOverrideFromXmlEnum(
                        getInt(R.styleable.Button_kineticStyleOverride, -1),
                    )
            }

            // The platform check comes first, so FORCE_KINETIC still yields false on a restricted
            // platform.
            return when {
                platformTypeProvider.get().isRestrictedPlatform -> false
                styleOverride == StyleOverride.FORCE_KINETIC -> true
                styleOverride == StyleOverride.FORCE_LEGACY -> false
                else -> {
                    // Reached with FOLLOW_TOGGLE, for example when the XML value is 0 or missing.
                    digitalToggleRepository.isEnabled(FeatureFlag.KineticUIChanges)
                }
            }
        }

        // Gives the same result as the XML path with FOLLOW_TOGGLE.
        fun shouldUseKineticButtonProgrammatically(): Boolean =
            digitalToggleRepository.isEnabled(FeatureFlag.KineticUIChanges) && !platformTypeProvider.get().isRestrictedPlatform
    }
