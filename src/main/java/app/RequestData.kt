/*
 * Carries a fixed request code plus a selector and bundle that may be null or reassigned later.
 */
package app

import android.os.Bundle

class RequestData {
    val code: Int
    var selector: RequestSelector?
    var bundle: Bundle?

    constructor(code: Int, selector: RequestSelector? = null, bundle: Bundle? = null) {
        this.code = code
        this.selector = selector
        this.bundle = bundle
    }
}
