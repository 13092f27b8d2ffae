/*
 * Declares one callback through which implementers add their entries to a UrlQueryParams builder.
 */
package o

interface AppEventExtendedDeviceInfoParameters {
    fun accept(queryBuilder: UrlQueryParams)
}
