/*
 * Describes a container of elements that can report its size, position and style, name particular
 * elements, compare itself with another container and apply an action to each element.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface ElementContainer {
  ContainerInfo getInfo();

  void forEachElement(Function1<? super ContainerElement, kotlin.Unit> action);

  int getCount();

  boolean isSameAs(ElementContainer other);

  ContainerElement getFirstElement();

  int getOffset();

  ContainerStyle getStyle();

  ContainerElement getLastElement();

  ContainerElement getCurrentElement();

  boolean isEnabled();

  int getLimit();

  ContainerElement getRootElement();
}
