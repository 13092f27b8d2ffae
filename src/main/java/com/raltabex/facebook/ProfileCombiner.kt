/*
 * Adapts FacebookManager2.combineProfile, over two Booleans and a ProfileDTO, into a copyHexBytes
 * function.
 */
package com.raltabex.facebook

import o.copyHexBytes

class ProfileCombiner : copyHexBytes<Boolean, Boolean, ProfileDTO, ProfileDTO> {

    override fun apply(t1: Boolean, t2: Boolean, t3: ProfileDTO) = FacebookManager2.combineProfile(t1, t2, t3)
}
