package com.calmevan.social.team.post.details.photos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.view.SimpleDraweeView
import o.EnlargedPhotoDisplayViewModel
import o.imageLoader

/**
 * The post's photos, enlarged one to a page on a black ground, opened at the selected photo; each
 * keeps its own aspect ratio where its size is known.
 */
@Composable
fun EnlargedPhotoDisplayScreen(viewModel: EnlargedPhotoDisplayViewModel) {
    val photos = viewModel.photos
    val pagerState = rememberPagerState(initialPage = viewModel.selectedIndex) { photos.size }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().background(Color.Black),
    ) { page ->
        val photo = photos[page]
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val size = photo.imageSize?.takeIf { it.width > 0f && it.height > 0f }
            AndroidView(
                factory = { context -> SimpleDraweeView(context) },
                update = { view -> view.imageLoader().load(photo.url) },
                modifier = if (size == null) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier.fillMaxWidth().aspectRatio(size.width / size.height)
                },
            )
        }
    }
}
