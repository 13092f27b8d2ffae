/*
 * Models feed entries as a sealed hierarchy: a data row with text, a progress value and a card
 * kind, plus three field-less singletons, so a when over FeedItem can be exhaustive.
 */
package o

sealed class FeedItem {
    data class Row(
        val id: String,
        val title: String,
        val subtitle: String,
        val description: String,
        @JvmField val progress: Float,
        val kind: ShortNewsCardView.Kind,
    ) : FeedItem() {
        /**
         * Concatenates every constructor value in declaration order, each after its own fixed
         * label.
         */
        override fun toString(): String =
            "accessgetALLcp(setIconSize=" + id + ", accessgetALLcp=" + title +
                    ", findIgnoreUnknownProperties=" + subtitle + ", getPurchaseDetailsMap=" +
                    description + ", BuiltInFictitiousFunctionClassFactory=" + progress +
                    ", ProtoBufTypeBuilder=" + kind + ")"
    }

    object Spacer : FeedItem()

    object Placeholder : FeedItem()

    object Divider : FeedItem()
}
