/*
 * Reports whether a serializer type is Collection or CollectionLike; every other type gives false.
 */
package o

fun SerializerType.needsCollectionSerializer(): Boolean =
    this is SerializerType.Collection ||
        this is SerializerType.CollectionLike
