/*
 * Specializes ContentFactory for PhotoContent, forwarding config and payload with a new
 * PhotoContentSpec.
 */
package app

class PhotoContentFactory(config: ContentConfig, payload: Any) :
        ContentFactory<PhotoContent>(config, payload, PhotoContentSpec())
