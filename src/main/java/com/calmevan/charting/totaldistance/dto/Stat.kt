/*
 * Immutable value holding two date strings and a total distance as a double; being a data class,
 * it compares, hashes and copies by those three values.
 */
package com.calmevan.charting.totaldistance.dto

import shared.StringDecryptor

@Suppress("unused")
data class Stat(val endDate: String, val startDate: String, val totalDistance: Double) {

    init {
        StringDecryptor.load(-1666764330605411854L)
    }

    companion object {
        init {
            StringDecryptor.load(-1666764330605411854L)
        }
    }
}
