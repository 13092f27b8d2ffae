/*
 * Models device themes as a closed set of objects, each carrying a string value: Debug sits
 * directly under DeviceTheme, while Light and Dark sit under the Production subtype.
 * Production.fromValue maps a string back to Light or Dark by comparing it with their values.
 */
package com.raltabex.dto

import support.StringDecoder

sealed class DeviceTheme(open val value: String) {
    init {
        StringDecoder.load(3089667799835156001L)
    }

    data object Debug : DeviceTheme(value = "debug") {
        init {
            StringDecoder.load(-2081198451337018455L)
        }
    }

    data object Light : Production(value = "light") {
        init {
            StringDecoder.load(5957863053201221069L)
        }
    }

    data object Dark : Production(value = "dark") {
        init {
            StringDecoder.load(-8450671872681586830L)
        }
    }

    sealed class Production(override val value: String) : DeviceTheme(value) {
        init {
            StringDecoder.load(-3838027750079059955L)
        }

        companion object {
            init {
                StringDecoder.load(5024294731939574278L)
            }

            /**
             * Only "light" and "dark" resolve; "debug" and any other string, including empty,
             * throw IllegalArgumentException.
             */
            fun fromValue(value: String): Production = when (value) {
                Light.value -> Light
                Dark.value -> Dark
                else -> throw IllegalArgumentException("Invalid value: $value")
            }
        }
    }
}
