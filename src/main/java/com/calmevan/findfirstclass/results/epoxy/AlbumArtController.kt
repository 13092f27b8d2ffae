/*
 * Turns a list of image URLs into album art models, one per URL in list order, so an empty list
 * builds none.
 */
package com.calmevan.findfirstclass.results.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import shared.AlbumArtModel
import javax.inject.Inject as Injected
import shared.ModelReceiver

internal class AlbumArtController @Injected constructor() : TypedEpoxyController<List<String>>() {
    override fun buildModels(data: List<String>) {
        data.forEach { url ->
            addAlbumArtThumbnails(url)
        }
    }

    /**
     * Called inside buildModels with the controller as receiver, so each model joins it.
     */
    private fun ModelReceiver.addAlbumArtThumbnails(url : String){
        AlbumArtModel(url)
                .addTo(this)
    }
}
