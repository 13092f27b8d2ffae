package com.calmevan.dev.menu.digital.lottie

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import shared.LottieViewModel

/**
 * The Lottie demo's content: a field for the animation's URL, a button that loads it, and the
 * animation, played over and over; a URL whose animation can't be had says so.
 */
@Composable
fun LottieAnimationFromUrlDemo(viewModel: LottieViewModel) {
    val url by viewModel.url.collectAsState()
    val animationUrl by viewModel.animationUrl.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextField(
            value = url,
            onValueChange = viewModel::onUrlChanged,
            label = { Text("Lottie animation URL") },
            modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = viewModel::load) {
            Text("Load animation")
        }
        animationUrl?.let { LottieAnimationFromUrl(it) }
    }
}

@Composable
private fun LottieAnimationFromUrl(url: String) {
    val result = rememberLottieComposition(LottieCompositionSpec.Url(url))
    if (result.isFailure) {
        Text("The animation could not be loaded")
    } else {
        LottieAnimation(composition = result.value, iterations = LottieConstants.IterateForever)
    }
}
