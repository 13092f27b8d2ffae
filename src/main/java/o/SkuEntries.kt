package o

import com.calmevan.billing.amazonappstore.model.AmazonTermSku

/**
 * Data class equality and hashCode compare all three fields, including proxy.
 */
class SkuEntries {
    data class SkuEntry(val sku: AmazonTermSku, val name: String, val proxy: IAntServiceAidlStubProxy) {
        // String form uses fixed labels that differ from the property names.
        override fun toString(): String =
            "accessgetALLcp(findIgnoreUnknownProperties=" + sku + ", BuiltInFictitiousFunctionClassFactory=" +
                name + ", ProtoBufTypeBuilder=" + proxy + ")"
    }
}
