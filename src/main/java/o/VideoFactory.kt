/*
 * Injection factory for Video. Each get call asks the provider for a VideoSource and wraps it in a
 * new Video; createVideo does the same from a given source.
 */
package o

import javax.inject.Provider

class VideoFactory(private val provider: Provider<VideoSource>) : ObjectFactory<Any> {
    override fun get(): Video {
        return createVideo(provider.get())
    }

    companion object {
        @JvmStatic
        fun newInstance(provider: Provider<VideoSource>): VideoFactory {
            return VideoFactory(provider)
        }

        @JvmStatic
        fun createVideo(source: VideoSource): Video {
            return Video(source)
        }
    }
}
