/*
 * Exposes one file-level Descriptor provider through the read-only ownerDescriptors property.
 */
@file:JvmName("DescriptorProviders")

package o

private val cache = ValueProviders.create {
    Descriptor()
}

val ownerDescriptors: ValueProvider<Descriptor>
    get() = cache
