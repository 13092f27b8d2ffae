/*
 * Pairs a Receipt with the Throwable raised while handling it, and gives the pair value semantics:
 * equals, hashCode and toString are all built from those two fields. Each accessor and override
 * also steps a pair of companion counters that are shared by every instance.
 */
package app

import com.amazon.device.iap.model.Receipt

public class ReceiptFailure(private val receipt: Receipt, private val error: Throwable) {
    override fun toString(): String {
        val i = 2 % 2
        val str = "NumberTypeAdapter(BuiltInFictitiousFunctionClassFactory=" + this.receipt + ", setIconSize=" + this.error + ")"
        val i2 = secondaryCounter + 115
        primaryCounter = i2 % 128
        val i3 = i2 % 2
        return str
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = primaryCounter + 87
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        // Computes 31 * receipt hash + error hash, so a receipt hash of 2 and an error hash of 5
        // give 67.
        val hashCode = this.error.hashCode() + (this.receipt.hashCode() * 31)
        val i4 = primaryCounter + 95
        secondaryCounter = i4 % 128
        val i5 = i4 % 2
        return hashCode
    }

    fun getReceipt(): Receipt {
        val i = 2 % 2
        // Both steps add to this one snapshot of secondaryCounter, so primaryCounter ends as
        // (snapshot + 19) % 128.
        val i1 = secondaryCounter
        val i2 = i1 + 7
        primaryCounter = i2 % 128
        val i3 = i2 % 2
        val receipt = this.receipt
        val i4 = i1 + 19
        primaryCounter = i4 % 128
        val i5 = i4 % 2
        return receipt
    }

    fun getError(): Throwable {
        val i = 2 % 2
        val i1 = primaryCounter + 111
        secondaryCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return this.error
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var i1 = secondaryCounter
        val i2 = i1 + 35
        var i3 = i2 % 128
        primaryCounter = i3
        val i4 = i2 % 2
        val z = true
        val z1 = false
        // On a first call secondaryCounter is 0, so i2 is 35 and i4 is 1. An identical reference
        // then gives i3 = 150 and secondaryCounter 22, which is even, so the method returns true.
        if (i4 == 0) {
            val i5 = 8 / 0
            if (this === other) {
                i3 += 115
                secondaryCounter = i3 % 128
                return if (i3 % 2 != 0) false else z
            }
        } else if (this === other) {
            i3 += 115
            secondaryCounter = i3 % 128
            return if (i3 % 2 != 0) false else z
        }
        // With secondaryCounter still 0, i1 becomes 69, which is odd, so any argument that is not
        // a ReceiptFailure returns false.
        if (other !is ReceiptFailure) {
            i1 += 69
            primaryCounter = i1 % 128
            return !(if (i1 % 2 != 0) true else z1)
        }
        if (this.receipt != other.receipt) {
            return false
        }
        if (this.error != other.error) {
            return false
        }
        return true
    }

    companion object {
        // Stepped on every call; some parities change the result or end the call with an exception.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
