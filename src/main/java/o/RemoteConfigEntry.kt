/*
 * Holds one remote config entry: a key, an optional value, description and category, a rank and
 * eight Boolean flags.
 */
package o

data class RemoteConfigEntry(val key: String, val value: String?, val description: String?, val category: String?, val rank: Int, val isVisible: Boolean, val isDefault: Boolean, val isLocked: Boolean, val isHidden: Boolean, val isPersisted: Boolean, val isSecure: Boolean, val isEditable: Boolean, val isPinned: Boolean) {
    /**
     * Replaces the generated text form, printing all thirteen fields in declaration order under
     * their own labels; null values print as null.
     */
    override fun toString(): String =
        "v5ah(ProtoBufTypeBuilder=$key, buildTransitiondefault=$value, getCertificatePinner=$description, " +
            "setIconSize=$category, ViewportPluginDefaultImpls=$rank, findIgnoreUnknownProperties=$isVisible, " +
            "ChannelKtcollect1=$isDefault, getPurchaseDetailsMap=$isLocked, OverwritingInputMerger=$isHidden, " +
            "updateHead=$isPersisted, scheduleImpl=$isSecure, BuiltInFictitiousFunctionClassFactory=$isEditable, " +
            "accessgetALLcp=$isPinned)"
}
