/*
 * Keeps an Android Context privately as a ContextAware implementation, adding no members of its
 * own.
 */
package common

import android.content.Context

class ContextHolder(private val context: Context) : ContextAware
