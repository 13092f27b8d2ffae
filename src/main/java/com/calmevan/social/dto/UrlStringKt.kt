@file:JvmName("UrlStringKt")

package com.calmevan.social.dto

/** String representation of a URL. */

typealias UrlString = String
