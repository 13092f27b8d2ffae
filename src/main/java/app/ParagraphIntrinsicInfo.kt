package app

import androidx.compose.ui.text.ParagraphIntrinsics

/**
    Data class to store [ParagraphIntrinsics] object with its start and end index.
 */
data class ParagraphIntrinsicInfo(
    val intrinsics: ParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int
)
