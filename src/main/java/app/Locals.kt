/*
 * Declares local defaults whose lambdas supply the value when none is provided; four call error
 * and throw, defaultValue gives null and defaultValueProvider gives DefaultValueProvider.
 */
package app

import android.content.Context

val defaultSize = staticLocalOf<LayoutSize> { error("No default size") }
val defaultContext = staticLocalOf<Context> { error("No default context") }
val defaultValue = localOf<Any?> { null }
val defaultGlanceId = staticLocalOf<WidgetId> { error("No default glance id") }
val defaultValueProvider = staticLocalOf<ValueProvider> { DefaultValueProvider }
