package com.calmevan.billing.googleplay

import java.util.concurrent.CancellationException

/**
 * Exception thrown when Google Play disconnects
 * */
class GooglePlayDisconnectedException : CancellationException()
