/*
 * Wraps the Reader companion's read call as a no-argument function to run later.
 */
package com.calmevan.featured.digital

import common.Reader

class ReaderCancelFunction(private val item: Reader.Companion) : () -> Unit {
    override fun invoke() {
        item.read()
    }
}
