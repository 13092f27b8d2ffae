/*
 * Declares a node with a parent that can be started, stopped and reset, exposes its states and
 * counts, and takes a change listener.
 */
package o;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface StateNode extends StateOwner {
  boolean isActive();

  void stop();

  void reset();

  StateNode getParent();

  ProgramState getProgramState();

  void setOnChangeListener(Function1<? super StateNode, kotlin.Unit> listener);

  Map<CountKey, Integer> getCounts();

  ContainerState getContainerState();

  void start();
}
