/*
 * CacheValueDataModel subclass holding a String value that only it can set.
 */
package o

class BroadcastChannel protected constructor() :
    CacheValueDataModel<String>(null, null, null, null, null, false, null) {

    var value: String? = null
        private set
}
