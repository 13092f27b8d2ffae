package app

import kotlin.text.removePrefix

class ThumbnailUrl(
    networkImageDTO: NetworkImage,
    recipe: ImageRecipe
) : ImageUrlSource {

    private val url = ImageUrl(recipe.baseUrl().removePrefix("https://"), networkImageDTO.path())

    override fun imageUrl(): ImageUrl = url
}
