package common

import java.net.InetAddress
import java.net.UnknownHostException

/** Resolves a host name to an address (see [SystemHostResolver], which asks the system). */
interface HostResolver {
    @Throws(UnknownHostException::class)
    fun resolve(host: String): InetAddress
}
