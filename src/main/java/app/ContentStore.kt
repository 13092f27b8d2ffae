/*
 * Queries for stored content: a count and lookups, where getMaybeWrap may find nothing.
 */
package app

interface ContentStore {
    fun getCount(): Int
    fun getPrintOffset(request: PrintOffsetRequest): PrintOffsetResult
    fun getMaybeWrap(key: MaybeWrapModel.Request.Key): MaybeWrapResult?
    fun getStartWith(request: StartWithRequest): StartWithResult
}
