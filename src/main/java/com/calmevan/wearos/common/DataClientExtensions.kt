package com.calmevan.wearos.common

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataClient

// Deletes the data items under the given wear:// path and reports the deleted count or the failure.
fun DataClient.deletePath(
    path: String,
    onSuccess: (Int) -> Unit = {},
    onError: (Exception) -> Unit = {},
): Task<Int> = deleteDataItems(
    Uri.Builder()
        .scheme("wear")
        .path(path)
        .build()
)
    .addOnSuccessListener { onSuccess(it) }
    .addOnFailureListener { onError(it) }
