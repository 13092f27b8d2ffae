package o

/** Rewrites legacy HTTP media hosts to their HTTPS equivalents. */
class UrlNormalizer @InjectConstructor constructor() {

  fun normalize(url: String): String {
    // Replacements run in order on every occurrence; two legacy hosts map to the same HTTPS host.
    return url
      .replace("http://secure-vh.akamaihd.net", "https://securevod-vh.akamaihd.net")
      .replace("http://pelotoncycle-vh.akamaihd.net", "https://securevod-vh.akamaihd.net")
      .replace("http://audio-only.mdc.akamaized.net", "https://audio-only.akamaized.net")
  }

  companion object
}
