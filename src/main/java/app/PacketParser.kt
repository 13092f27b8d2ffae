/*
 * Decodes raw byte packets into typed Packet values through one lazily created shared parser. The
 * first byte is read as the packet type and the second as the function. For type 0x60 the function
 * selects a subtype, and functions 6 and 3 also read unsigned 32-bit little-endian counters that
 * start at the fourth byte. Every other combination becomes a Generic packet carrying the first
 * three bytes.
 */
package app

import java.nio.ByteBuffer

class PacketParser {
    companion object {
        /**
         * The lazy delegate first touches Holder on the first read of instance, and Holder's
         * initialization then creates the single parser.
         */
        val instance: PacketParser by lazy { Holder.instance }

        @JvmField
        val className: String = PacketParser::class.java.simpleName
    }

    private object Holder {
        private val single = PacketParser()

        val instance: PacketParser
            get() = single
    }

    // Packets of type 0x60 are decoded by their function byte; values are little-endian unsigned 32-bit integers.
    fun parse(bytes: ByteArray): Packet {
        // Indexes 0 to 2 are read for every packet, so input shorter than three bytes throws;
        // function 6 needs 15 bytes and function 3 needs 11, or copyOfRange throws.
        val packetType = bytes[0]
        val functionType = bytes[1]
        
        return when {
            packetType == 0x60.toByte() && functionType == 0x06.toByte() -> {
                // Reversing the slice lets ByteBuffer's default big-endian read give the
                // little-endian value, so 01 00 00 00 reads as 1. Converting the signed Int to
                // ULong sign-extends it, and the mask keeps only the low 32 bits: FF FF FF FF
                // reads as -1 and ends as 4294967295.
                val divesCount = ByteBuffer.wrap(bytes.copyOfRange(3, 7).reversedArray()).int.toULong() and 0xFFFFFFFFuL
                val totalDiveTime = ByteBuffer.wrap(bytes.copyOfRange(7, 11).reversedArray()).int.toULong() and 0xFFFFFFFFuL
                val maxDiveTime = ByteBuffer.wrap(bytes.copyOfRange(11, 15).reversedArray()).int.toULong() and 0xFFFFFFFFuL
                
                // The third byte is passed through without interpretation.
                Packet.Function6(packetType, functionType, bytes[2], divesCount, totalDiveTime, maxDiveTime)
            }
            
            packetType == 0x60.toByte() && functionType == 0x03.toByte() -> {
                val cnsValue = ByteBuffer.wrap(bytes.copyOfRange(3, 7).reversedArray()).int.toULong() and 0xFFFFFFFFuL
                val otuValue = ByteBuffer.wrap(bytes.copyOfRange(7, 11).reversedArray()).int.toULong() and 0xFFFFFFFFuL
                
                Packet.Function3(packetType, functionType, bytes[2], cnsValue, otuValue)
            }
            
            packetType == 0x60.toByte() && functionType == 0x04.toByte() -> {
                Packet.Function4(packetType, functionType, bytes[2])
            }
            
            packetType == 0x60.toByte() && functionType == 0x01.toByte() -> {
                Packet.Function1(packetType, functionType, bytes[2])
            }
            
            packetType == 0x60.toByte() && functionType == 0x02.toByte() -> {
                Packet.Function2(packetType, functionType, bytes[2])
            }
            
            else -> {
                Packet.Generic(packetType, bytes[1], bytes[2])
            }
        }
    }
}
