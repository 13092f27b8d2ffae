/*
 * Holds one paired device's identity and connection details as an immutable value, with
 * hand-written text, hashing and equality covering all seven fields. equals and hashCode agree, so
 * field-equal records hash alike and can serve as map keys or set elements.
 */
package o

data class PairedDeviceRecord(
    val id: String,
    val name: String,
    val type: Int,
    val address: String,
    val model: String,
    val protocol: Int,
    val version: Int
) {
    override fun toString(): String {
        // The labels do not match the property names; by position they show id, name, type,
        // address, model, protocol and version.
        return "isPairedDeviceRecorded(ProtoBufTypeBuilder=${this.id}, setIconSize=${this.name}, BuiltInFictitiousFunctionClassFactory=${this.type}, accessgetALLcp=${this.address}, buildTransitiondefault=${this.model}, getCertificatePinner=${this.protocol}, findIgnoreUnknownProperties=${this.version})"
    }

    override fun hashCode(): Int {
        // Standard multiply-by-31 fold in declaration order, with Int fields added directly and
        // overflow wrapping silently. Example: with every string hashing to 0, type 1, protocol 0
        // and version 2, the result is 31^4 + 2 = 923523.
        return (((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.type) * 31) + this.address.hashCode()) * 31) + this.model.hashCode()) * 31) + this.protocol) * 31) + this.version
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once. Otherwise the fields are compared in declaration order,
        // and the first mismatch returns false.
        if (this !== other) {
            if (other is PairedDeviceRecord) {
                if (this.id == other.id) {
                    if (this.name == other.name) {
                        if (!(this.type == other.type)) {
                            return false
                        }
                        if (this.address != other.address) {
                            return false
                        }
                        if (this.model != other.model) {
                            return false
                        }
                        if (!(this.protocol == other.protocol)) {
                            return false
                        }
                        if (!(this.version == other.version)) {
                            return false
                        }
                        return true
                    }
                }
                return false
            }
            return false
        }
        return true
    }
}
