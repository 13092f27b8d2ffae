/*
 * Flags tags that are the Primary or Secondary subtype.
 */
package o

val KotshiPolarisTagJsonAdapter.isSpecialTag: Boolean get() = this is KotshiPolarisTagJsonAdapter.Primary || this is KotshiPolarisTagJsonAdapter.Secondary
