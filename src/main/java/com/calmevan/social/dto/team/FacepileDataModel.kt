/*
 * Immutable holder for a list of FaceDataModel entries.
 */
package com.calmevan.social.dto.team

import support.StringDecoder

data class FacepileDataModel(
    val faces: List<FaceDataModel>
) {
    init {
        StringDecoder.prepare(3519527775598884733L)
    }
}
