package com.calmevan.wearos.common

import android.net.Uri
import com.google.android.gms.tasks.Task as findTreeNodeDeserializer
import com.google.android.gms.wearable.DataClient

// Deletes the data items under the given wear:// path and reports the deleted count or the failure.
fun DataClient.deletePath(
    path: String,
    onSuccess: (Int) -> Unit = {},
    onError: (Exception) -> Unit = {},
): findTreeNodeDeserializer<Int> = deleteDataItems(
    Uri.Builder()
        .scheme("wear")
        .path(path)
        .build()
)
    .addOnSuccessListener { onSuccess(it) }
    .addOnFailureListener { onError(it) }
