/*
 * Cancellation cause used when a newer query supersedes an in-flight search.
 */
package com.calmevan.social.team.invites

import java.util.concurrent.CancellationException

internal class SearchQueryChangedWhileSearchInFlightException : CancellationException()
