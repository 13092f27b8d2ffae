/*
 * Groups four nullable serial strings into one value with generated equals, hashCode and copy.
 */
package com.raltabex.dto

data class TreadSerialNumbers(val consoleSerial: String?,
                              val motorSerial: String?,
                              val chassisSerial: String?,
                              val smartcardSerial: String?)
