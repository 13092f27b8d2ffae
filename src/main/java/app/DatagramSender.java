package app;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Abstracts UDP setup: building datagram packets from bytes, optionally addressed to a host and
 * port, and opening sockets.
 */
public interface DatagramSender {
	DatagramPacket createPacket(byte[] bArr);

	DatagramPacket createPacketTo(byte[] bArr, InetAddress inetAddress, int i);

	DatagramSocket openSocket() throws SocketException;
}
