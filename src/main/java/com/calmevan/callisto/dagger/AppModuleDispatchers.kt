/*
 * Maps each dispatcher request to the standard coroutine dispatchers, giving two names for each of
 * main, IO and default.
 */
package com.calmevan.callisto.dagger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import shared.DispatcherProvider

class AppModuleDispatchers : DispatcherProvider {
    private val mainDispatcher = Dispatchers.Main
    private val ioDispatcher = Dispatchers.IO
    private val computeDispatcher = Dispatchers.Default
    override fun main(): CoroutineDispatcher = mainDispatcher
    override fun io(): CoroutineDispatcher = ioDispatcher
    override fun computation(): CoroutineDispatcher = computeDispatcher
    /**
     * These three forward to the shorter names, so both spellings return the very same dispatcher
     * instance.
     */
    override fun mainDispatcher(): CoroutineDispatcher = main()
    override fun ioDispatcher(): CoroutineDispatcher = io()
    override fun defaultDispatcher(): CoroutineDispatcher = computation()
}
