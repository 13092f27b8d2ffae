package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto

import java.io.Serializable
import java.nio.ByteBuffer

class Ride : PolymorphicDto, Serializable {

    companion object {

        private var tableIndex: Int = 0
        private var decodeTable: CharArray? = null
        private var iconSizeKey: Long = 0x0

        // Loads the character table from the embedded ISO-8859-1 data.
        @JvmStatic
        internal fun initTables() {
            val chars = CharArray(1337)

            val logoChunkBuffer = ByteBuffer.wrap("".toByteArray(charset = Charsets.ISO_8859_1)).asCharBuffer()
            logoChunkBuffer.get(chars, 0, 1337)
            decodeTable = chars
            iconSizeKey = -4483502951477740489L
        }
    }



}
