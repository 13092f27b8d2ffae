/*
 * Package-private interface whose resolve maps a raw Class to its ClassMetadata.
 */
package o;

interface TimestampProto {
   ClassMetadata resolve(Class type);
}
