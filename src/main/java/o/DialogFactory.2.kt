/*
 * Builds an ActivityClassRoute from an Activity class and interceptor.
 */
package o

import android.app.Activity

fun <T : Activity> createDialog(activityClass: Class<T>, interceptor: RouteInterceptor): ActivityRoute =
        ActivityClassRoute(activityClass,
                interceptor)
