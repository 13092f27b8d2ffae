package shared

// The team weekly stats page's parts (com.calmevan.social.team.weeklystats), under the package it
// imports them from.

typealias ContentLambda = ComposeContentLambda

/** Notes work a screen leaves to do (the weekly stats' view tracking), at debug level. */
object ErrorLogger {
    fun log(message: String) = app.ErrorLogger.logTodo(message)
}
