/*
 * List extension adding raw reads, copying, ordinalDate appends and conversion.
 */
package o;

public interface ImmutableMultimapBuilder extends java.util.List {

  Object getRaw(int index);

  ImmutableMultimapBuilder copy();

  void append(ordinalDate item);

  java.util.List toList();

}
