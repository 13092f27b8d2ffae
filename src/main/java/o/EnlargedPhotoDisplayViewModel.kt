package o

import com.calmevan.social.team.post.details.photos.EnlargedPhoto
import com.calmevan.social.team.post.details.photos.EnlargedPhotoDisplayViewModelParameter
import common.BaseViewModel
import javax.inject.Inject

/**
 * The view model of the enlarged photo display: the post's photos, in the order its parameter gives
 * them, opened at the photo the member tapped.
 */
class EnlargedPhotoDisplayViewModel @Inject constructor() :
    BaseViewModel<EnlargedPhotoDisplayViewModelParameter>() {

    /** The photos to page through. */
    val photos: List<EnlargedPhoto>
        get() = parameter.photos

    /** The page of the selected photo; the first page when no photo has the selected id. */
    val selectedIndex: Int
        get() = photos.indexOfFirst { it.id == parameter.selectedPhotoId }.coerceAtLeast(0)
}
