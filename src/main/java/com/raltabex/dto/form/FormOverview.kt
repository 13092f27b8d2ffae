/*
 * Carries five float scores, each 0.0 unless given, as one Java-serializable value.
 */
package com.raltabex.dto.form

import java.io.Serializable

/**
 * Equality and hashCode compare all five scores.
 */
data class FormOverview(

        val formScore: Float = 0.0f,

        val catchScore: Float = 0.0f,

        val driveScore: Float = 0.0f,

        val finishScore: Float = 0.0f,

        val recoveryScore: Float = 0.0f
) : Serializable
