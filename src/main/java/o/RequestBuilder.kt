/*
 * Gathers request parts through chained calls that change this builder and return it; url, method
 * and body have no public setter, and method starts as "HEAD".
 */
package o

open class RequestBuilder() {
    var url: String? = null
        private set
    var method: String? = "HEAD"
        private set
    val params: MutableMap<String, String> = mutableMapOf()
    val pages: MutableList<PageId> = mutableListOf()
    var body: Body? = null
        private set
    constructor(url: String?) : this() {
        this.url = url
    }

    fun addParam(key: String, value: String): RequestBuilder {
        // A repeated key overwrites the earlier value.
        params[key] = value
        return this
    }

    fun addPage(pageId: PageId): RequestBuilder {
        pages += pageId
        return this
    }

    fun withBody(body: Body?): RequestBuilder {
        this.body = body
        return this
    }
}
