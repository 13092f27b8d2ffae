/*
 * Event that carries a received RemoteConfig to its subscribers.
 */
package app.core

data class ServerConfigReceivedEvent(val serverConfig: RemoteConfig)
