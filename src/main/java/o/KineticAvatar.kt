/*
 * Draws a circular user avatar at one of a fixed set of token sizes, loaded either locally by name
 * or remotely by URL. KineticAvatar first turns the AvatarSize into a Dp through sizeValues, then
 * appends that size and a CircleShape clip to the caller's modifier before handing off to
 * LocalImage or RemoteImage.
 */
package o

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.calmevan.imagesupportfoundation.Radius

@Composable
fun KineticAvatar(
    name: String,
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.SIZE_1200,
    isLocal: Boolean = false,
) {
    val resolvedSize = sizeValues(size)
    // The same name string is read as a local image name when isLocal is true, and as an image URL
    // otherwise.
    if (isLocal) {
        LocalImage(
            name = name,
            contentDescription = stringResource(R.string.user_avatar_description),
            modifier = modifier.size(resolvedSize).clip(CircleShape),
        )
    } else {
        // The remote branch also passes Radius.MaxRadius on top of the circle clip.
        RemoteImage(
            imageUrl = name,
            contentDescription = stringResource(R.string.user_avatar_description),
            modifier = modifier.size(resolvedSize).clip(CircleShape),
            radius = Radius.MaxRadius,
        )
    }
}

// Resolves an avatar size to its dimension from the current size tokens.
@Composable
internal fun sizeValues(size: AvatarSize): Dp {
    // The when has no else branch, so a new AvatarSize entry will not compile until it is mapped
    // here.
    return when (size) {
        AvatarSize.SIZE_300 -> AvatarTokens.sizes.size300
        AvatarSize.SIZE_400 -> AvatarTokens.sizes.size400
        AvatarSize.SIZE_500 -> AvatarTokens.sizes.size500
        AvatarSize.SIZE_600 -> AvatarTokens.sizes.size600
        AvatarSize.SIZE_800 -> AvatarTokens.sizes.size800
        AvatarSize.SIZE_1000 -> AvatarTokens.sizes.size1000
        AvatarSize.SIZE_1200 -> AvatarTokens.sizes.size1200
        AvatarSize.SIZE_1400 -> AvatarTokens.sizes.size1400
        AvatarSize.SIZE_1600 -> AvatarTokens.sizes.size1600
        AvatarSize.SIZE_2000 -> AvatarTokens.sizes.size2000
        AvatarSize.SIZE_2400 -> AvatarTokens.sizes.size2400
        AvatarSize.SIZE_2800 -> AvatarTokens.sizes.size2800
        AvatarSize.SIZE_3200 -> AvatarTokens.sizes.size3200
    }
}
