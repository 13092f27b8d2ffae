@file:JvmName("TeamIdKt")

package com.calmevan.social.dto

/** Team identifier string. */

typealias TeamId = String
