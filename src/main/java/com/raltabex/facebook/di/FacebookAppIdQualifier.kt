/*
 * Runtime-retained qualifier that tags the Facebook app id String supplied by FacebookModule.
 */
package com.raltabex.facebook.di

import kotlin.annotation.AnnotationRetention
import o.QualifierMarker

@QualifierMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class FacebookAppIdQualifier
