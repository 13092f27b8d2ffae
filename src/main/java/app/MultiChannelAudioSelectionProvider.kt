/*
 * Builds a Producer of PictureSource for injection: the instance methods take a dialog from its
 * provider and hand it, with the still unresolved picture provider, to the static createProducer,
 * which wraps the module's provideProducer result through ProducerFactory.create.
 */
package app

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog
import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialogModule

class MultiChannelAudioSelectionProvider(
    private val picture: javax.inject.Provider<PictureSource>,
    private val dialog: javax.inject.Provider<MultiChannelAudioSelectionDialog>
) : BindingFactory<Producer<PictureSource>> {

    override fun get(): Producer<PictureSource> = createProducer()

    /**
     * Each call takes a dialog from its provider, while the picture provider is passed on without
     * calling get.
     */
    fun createProducer(): Producer<PictureSource> = createProducer(dialog.get(), picture)

    companion object {
        // Lets Java code call createProducer directly on the class.
        @JvmStatic
        fun createProducer(
            dialog: MultiChannelAudioSelectionDialog,
            picture: javax.inject.Provider<PictureSource>
        ): Producer<PictureSource> = ProducerFactory.create(
            MultiChannelAudioSelectionDialogModule
                .provideProducer(dialog, picture)
        )
    }
}
