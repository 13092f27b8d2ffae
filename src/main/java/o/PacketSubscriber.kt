/*
 * Marker interface with no members, implemented by WorkoutPacketListener.
 */
package o

interface PacketSubscriber
