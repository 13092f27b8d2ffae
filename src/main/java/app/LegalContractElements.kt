/*
 * Turns a LegalContractAgreement into a ContractElement by passing it to the given resolver, which
 * alone decides the returned element.
 */
package app

import com.raltabex.dto.LegalContractAgreement

private var protoCounter = 1
private var sideCounter = 0

fun LegalContractAgreement.resolveElement(context: ContractElementResolver): ContractElement {
    val i = 2 % 2
    val i1 = protoCounter + 89
    sideCounter = i1 % 128
    val i2 = i1 % 2
    val element = context.resolve(this)
    val i3 = protoCounter + 113
    sideCounter = i3 % 128
    if (i3 % 2 != 0) {
        val i4 = 91 / 0
    }
    return element
}
