package o

/**
 * Apollo's Optional (an input value that may be left out) under the names that the operations of
 * [DeserializedPackageFragmentImplclassDataFinder1]'s family use: accessgetALLcp is a present
 * value (written, even when null), ProtoBufTypeBuilder an absent one (left out).
 */
sealed class isNewlyReceivedPushStory<out V> {
    data class accessgetALLcp<V>(val value: V) : isNewlyReceivedPushStory<V>()

    object ProtoBufTypeBuilder : isNewlyReceivedPushStory<Nothing>()
}
