package com.raltabex.dto

import com.raltabex.dto.user.CsrUserHardwareSettings
import java.io.Serializable

/** A user's equipment settings as the user resource gives them (KotshiHardwareSettingsJsonAdapter reads and writes both). */
data class HardwareSettings(
    val tread: TreadShortcutsBodyWrapper? = null,
    val caesar: CsrUserHardwareSettings? = null
) : Serializable
