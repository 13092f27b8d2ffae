package com.calmevan.treadpacetargetonboarding.walking

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme the walking pace target screens compose their content in. */
@Composable
fun PeloTheme2(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
