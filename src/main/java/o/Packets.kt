package o

/**
 * The packets stored for one source (a scheduled class); [count] is their number, which PacketFlow
 * lowers by one for a member who is counted in.
 */
data class Packets(val count: Int)
