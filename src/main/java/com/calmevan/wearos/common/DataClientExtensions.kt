package com.calmevan.wearos.common

import android.net.Uri
import o.findTreeNodeDeserializer
import o.getMinTotalHemoglobinConc

// Deletes the data items under the given wear:// path and reports the deleted count or the failure.
fun getMinTotalHemoglobinConc.deletePath(
    path: String,
    onSuccess: (Int) -> Unit = {},
    onFailure: (Exception) -> Unit = {},
): findTreeNodeDeserializer<Int> = bKM_(
    Uri.Builder()
        .scheme("wear")
        .path(path)
        .build()
)
    .addOnSuccessListener { onSuccess(it) }
    .addOnFailureListener { onFailure(it) }
