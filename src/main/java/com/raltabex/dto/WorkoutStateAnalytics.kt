/*
 * Maps every workout state to the fixed label used for analytics; Java callers reach it as a
 * static getter on WorkoutStateKt.
 */
@file:JvmName("WorkoutStateKt")

package com.raltabex.dto

/**
 * Returns the analytics string for the current workout state.
 */
val WorkoutState.analyticName: String
    get() = when (this) {
        WorkoutState.Encore -> "Encore"
        WorkoutState.Live -> "Live"
        WorkoutState.Session -> "Session"
        WorkoutState.Premiere -> "Premiere"
        // This is the only label that differs from its case name, because it adds a hyphen.
        WorkoutState.OnDemand -> "On-Demand"
        WorkoutState.Scenic -> "Scenic"
        WorkoutState.Freestyle -> "Freestyle"
        WorkoutState.Entertainment -> "Entertainment"
    }
