/*
 * Exception with no message or cause of its own; loading the class and each construction call
 * StringDecoder.prepare with one constant.
 */
package com.calmevan.social.connectcontacts.repository

import support.StringDecoder

class ContactsPermissionNotGrantedException : Exception() {
    init {
        StringDecoder.prepare(-3901109574718030290L)
    }

    companion object {
        init {
            StringDecoder.prepare(-3901109574718030290L)
        }
    }
}
