/*
 * Declares a single call that identifies a user to analytics, with traits and optional options.
 */
package app

import com.segment.analytics.Options
import com.segment.analytics.Traits

interface Identifier {

    fun identify(userId: String?, traits: Traits, options: Options? = null)

}
