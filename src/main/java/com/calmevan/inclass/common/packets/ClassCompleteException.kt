/*
 * Provides one shared IllegalStateException instance reporting that packets are not collected once
 * the class has ended.
 */
package com.calmevan.inclass.common.packets

object ClassCompleteException : IllegalStateException("Packets are not collected after class end") {
    private var seed = 1
    private var state = 0

    init {
        val step = seed + 5
        state = step % 128
    }
}
