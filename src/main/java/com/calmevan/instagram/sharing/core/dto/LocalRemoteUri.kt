/*
 * Pairs a local Uri with a remote Uri in one value.
 */
package com.calmevan.instagram.sharing.core.dto

import android.net.Uri

/**
 * Equality and hashing compare both Uris, as in any data class.
 */
data class LocalRemoteUri(val localUrl: Uri, val remoteUri: Uri)
