/*
 * Maps each ProviderKind to a KeyBlob held by this resolver, so repeated lookups return the same
 * instance; getBlob casts the ProviderKey to ProviderKind and delegates to blobFor.
 */
package o

class ProviderTokenResolver : KeyBlobSource {
	private val amplitudeBlob = KeyBlob(byteArrayOf())
	private val mapboxBlob = KeyBlob(byteArrayOf())
	private val bugsnagBlob = KeyBlob(byteArrayOf())
	private val optimizelyBlob: KeyBlob = KeyBlob(byteArrayOf(), byteArrayOf())
	private val oauthBlob: KeyBlob = KeyBlob(
			byteArrayOf(),
			byteArrayOf(),
			byteArrayOf(),
			byteArrayOf(),
			byteArrayOf()
		)

	/**
	 * A ProviderKey that is not a ProviderKind makes this cast throw ClassCastException.
	 */
	override fun getBlob(fields: ProviderKey): KeyBlob = blobFor(fields as ProviderKind)

	/**
	 * The when has no else, so it compiles only while it covers every ProviderKind.
	 */
	fun blobFor(kind: ProviderKind): KeyBlob = when (kind) {
		ProviderKind.AMPLITUDE -> amplitudeBlob
		ProviderKind.MAPBOX -> mapboxBlob
		ProviderKind.BUGSNAG -> bugsnagBlob
		ProviderKind.OAUTH -> oauthBlob
		ProviderKind.OPTIMIZELY -> optimizelyBlob
	}
}
