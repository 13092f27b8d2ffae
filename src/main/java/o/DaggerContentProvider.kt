/*
 * Holds an ActivityCallback and a map that MetadataParser.parsedMap() supplies once, when the
 * object is constructed.
 */
package o

class DaggerContentProvider(callback: ActivityCallback) {

    private val activityCallback: ActivityCallback = callback
    private val metadataMap: Map<String, Any> = MetadataParser.parsedMap()

}
