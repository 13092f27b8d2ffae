/*
 * Supplies settings objects that are not cached: each call builds a new
 * SettingsNoCacheDependencyImpl or SettingsNoCacheServiceImpl and returns it under its interface
 * type. The two provider methods share the companion counters state and stateAlt, and each
 * advances the counter the other one reads.
 */
package com.calmevan.settings.di

import o.SettingsNoCacheDependency
import o.SettingsNoCacheDependencyImpl
import o.SettingsNoCacheService
import o.SettingsNoCacheServiceImpl

/**
 * Module providing settings dependencies that don't use caching
 */
class SettingsNoCacheModule {

    fun provideSettingsNoCacheDependency(): SettingsNoCacheDependency {
        val i = 2 % 2
        // A new instance is built on every call and nothing is kept, so two calls give two
        // distinct objects.
        val dependency: SettingsNoCacheDependency = SettingsNoCacheDependencyImpl()
        val next = stateAlt + 101
        state = next % 128
        val rem = next % 2
        return dependency
    }

    fun provideSettingsNoCacheService(): SettingsNoCacheService {
        val i = 2 % 2
        val service: SettingsNoCacheService = SettingsNoCacheServiceImpl()
        val next = state + 73
        stateAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return service
    }

    companion object {
        private var state: Int = 0
        private var stateAlt: Int = 1
    }
}
