/*
 * Wraps a function from AccessToken to getValueCount<ProfileDTO> as a MapsEntryFunction that
 * delegates to FacebookManager2.applyFunctionMapper.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import o.MapsEntryFunction
import o.getValueCount

class FunctionMapper(private val function: (AccessToken) -> getValueCount<ProfileDTO>) : MapsEntryFunction<AccessToken, getValueCount<ProfileDTO>> {

    override fun apply(t: AccessToken) = FacebookManager2.applyFunctionMapper(function, t)
}
