/*
 * Operations on map-valued objects: Map views, mutable and immutable conversion, entry sizing,
 * metadata lookup and merging.
 */
package o;

import java.util.Map;

interface MapAdapter {
  Map<?, ?> asMap(Object object);

  Map<?, ?> asMutableMap(Object message);

  int entrySize(int number, Object key, Object value);

  boolean isImmutable(Object object);

  Object toImmutable(Object object);

  Object toMutable(Object object);

  Metadata.Info<?, ?> metadataFor(Object object);

  Object mergeFrom(Object packed, Object other);
}
