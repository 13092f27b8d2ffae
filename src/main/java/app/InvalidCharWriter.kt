/*
 * Passes each JSON value to the base writer first, then binds its raw value onto the view.
 */
package app

import android.view.View

 class InvalidCharWriter @Injectable constructor(config:WriterConfig):BaseInvalidWriter(config){
    override fun writeValue(item: JsonOutput.JsonValue, output: JsonOutput?) {
        super.writeValue(item, output)
        ViewBinder.bindRaw(view as View, item.value())
    }
}
