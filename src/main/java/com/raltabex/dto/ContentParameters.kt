/*
 * Request parameters with an optional goal, which is null when it is left out.
 */
package com.raltabex.dto

import com.raltabex.dto.justwithgoals.WithGoalRequest
import shared.StringDecryptor

data class ContentParameters(val goal: WithGoalRequest? = null) {
    init {
        StringDecryptor.load(3620883115412072179L)
    }
}
