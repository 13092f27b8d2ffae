/*
 * Wraps the Reader companion's read call as a no-argument function to run later.
 */
package com.calmevan.featured.digital

import common.Reader

class ReaderReadFunction(private val item: Reader.Companion) : () -> Unit {
    override fun invoke() {
        item.read()
    }
}
