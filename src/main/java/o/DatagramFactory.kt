/*
 * Implements SocketFactory with plain UDP sockets and packets that span the whole given byte
 * array.
 */
package o

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class DatagramFactory : SocketFactory {
    override fun newSocket(): DatagramSocket {
        return DatagramSocket()
    }

    override fun newPacket(bytes: ByteArray): DatagramPacket {
        return DatagramPacket(bytes, bytes.size)
    }

    /**
     * This addressed form is for sending; the overload above has no destination.
     */
    override fun newPacket(bytes: ByteArray, address: InetAddress, port: Int): DatagramPacket {
        return DatagramPacket(bytes, bytes.size, address, port)
    }
}
