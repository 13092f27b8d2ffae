/*
 * Base for both user id request versions: it fixes the request name "get_userId" and forwards the
 * API version and the request's d() string to the parent.
 */
package com.amazon.device.iap.internal.userdata;

import com.amazon.a.a.n.a.h;
import com.amazon.device.iap.internal.a.c_2;

abstract class UserIdRequest extends h {
    protected static final String REQUEST_NAME = "get_userId";
    protected static final String marketplace = null;

    public UserIdRequest(c_2 request, String apiVersion) {
        super(request, REQUEST_NAME, apiVersion, request.d().toString(), "2.10.2.0");
    }
}
