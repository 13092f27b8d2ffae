/*
 * Builds short byte-array packets that start with an opcode byte, and hands out one shared encoder
 * through the companion's instance property, which lazily reads the object created in the nested
 * Holder. Int and short payloads are written big-endian by ByteBuffer and then reversed, so the
 * low byte comes first. Each method advances companion counters modulo 128, and the parity of
 * those sums decides which branch runs.
 */
package app

import java.nio.ByteBuffer

/**
 * The constructor is private, so the only instance is the one Holder creates, and callers reach it
 * through the companion's instance property.
 */
class PacketEncoder private constructor() {

    private object Holder {
        private var cancelCounter = 1
        private var innerCounter = 0
        private val created = PacketEncoder()

        init {
            val i = cancelCounter + 71
            innerCounter = i % 128
            val i2 = i % 2
        }

        fun instance(): PacketEncoder {
            val i = innerCounter + 49
            cancelCounter = i % 128
            val i2 = i % 2
            val packetEncoder = created
            val i3 = innerCounter + 57
            cancelCounter = i3 % 128
            val i4 = i3 % 2
            return packetEncoder
        }
    }

    /**
     * With counterB at its starting 76, 76 + 49 = 125 is odd and the packet is the single byte 4.
     */
    fun opcode4Packet(): ByteArray {
        val bArr: ByteArray
        val i = counterB + 49
        counterA = i % 128
        if (i % 2 != 0) {
            bArr = byteArrayOf(4)
        } else {
            bArr = ByteArray(1)
            bArr[1] = 2
        }
        val i2 = counterB
        val i3 = i2 + 25
        counterA = i3 % 128
        val i4 = i3 % 2
        return bArr
    }

    /**
     * The packet is two bytes: opcode 6 followed by b unchanged.
     */
    fun opcode6Packet(b: Byte): ByteArray {
        val i = counterB + 63
        counterA = i % 128
        val i2 = i % 2
        val bArr = byteArrayOf(6, b)
        val i3 = counterA + 9
        counterB = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 21 / 0
        }
        return bArr
    }

    /**
     * With counterB at its starting 76, 76 + 3 = 79 is odd, giving the single byte 3.
     */
    fun opcode3Packet(): ByteArray {
        val bArr: ByteArray
        val i = counterB + 3
        counterA = i % 128
        if (i % 2 == 0) {
            bArr = ByteArray(0)
            bArr[1] = 5
        } else {
            bArr = byteArrayOf(3)
        }
        val i2 = counterA
        val i3 = i2 + 49
        counterB = i3 % 128
        if (i3 % 2 == 0) {
            return bArr
        }
        val i4 = 17 / 0
        return bArr
    }

    /**
     * On the odd branch the packet is 1, b, then i's four bytes low first; i = 258 (0x00000102)
     * gives 1, b, 2, 1, 0, 0, and counterB at 76 makes 76 + 41 = 117 odd.
     */
    fun byteIntPacket(b: Byte, i: Int): ByteArray {
        val i3 = counterB + 41
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            val array = ByteBuffer.allocate(4).putInt(i).array()
            val reversed = array.reversedArray()
            return byteArrayOf(1, b) + reversed
        }
        val array2 = ByteBuffer.allocate(2).putInt(i).array()
        val reversed2 = array2.reversedArray()
        val prefix = ByteArray(2)
        prefix[1] = 0
        prefix[0] = b
        return prefix + reversed2
    }

    fun shortPacket(s: Short): ByteArray {
        val i = counterB + 63
        counterA = i % 128
        if (i % 2 == 0) {
            val array = ByteBuffer.allocate(3).putShort(s).array()
            return byteArrayOf(4) + array.reversedArray()
        }
        // Opcode 2 then the short low byte first, so s = 0x0102 gives 2, 2, 1; with counterB at
        // 76, 76 + 63 = 139 is odd, so this branch runs.
        val array2 = ByteBuffer.allocate(2).putShort(s).array()
        return byteArrayOf(2) + array2.reversedArray()
    }

    companion object {
        // Call counters driving the branch checks in this class
        private var counterA = 1
        private var counterB = 0
        private var cancelCounter = 1
        private var cancelAllCounter = 0
        private var lambdaCounterA = 1
        private var lambdaCounterB = 0

        /**
         * javaClass here is the companion object's class, so this holds its simple name,
         * "Companion", not PacketEncoder's.
         */
        @JvmField
        val companionName: String = javaClass.simpleName

        /**
         * Kotlin's default lazy is synchronized, so the block runs once and later reads return the
         * cached Holder instance.
         */
        private val lazyInstance: Lazy<PacketEncoder> = lazy {
            val i = lambdaCounterA + 125
            lambdaCounterB = i % 128
            val i2 = lambdaCounterB + 7
            lambdaCounterA = i2 % 128
            val storage = Holder.instance()
            if (i2 % 2 == 0) {
                val i3 = 58 / 0
            }
            val i4 = lambdaCounterA + 53
            lambdaCounterB = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 44 / 0
            }
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            storage
        }

        /**
         * Sets counterB to (1 + 75) % 128 = 76, the value the packet methods first read.
         */
        init {
            val i = lambdaCounterA + 51
            lambdaCounterB = i % 128
            val i2 = counterA + 75
            counterB = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Each read sets cancelAllCounter from cancelCounter and returns the encoder cached in
         * lazyInstance.
         */
        val instance: PacketEncoder
            get() {
                val i = cancelCounter + 107
                cancelAllCounter = i % 128
                val value = lazyInstance.value
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                val i2 = cancelCounter + 67
                cancelAllCounter = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return value
            }
    }
}
