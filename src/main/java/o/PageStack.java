/*
 * Declares a stack of Page objects with a settable Listener.
 */
package o;

public interface PageStack {

  void setListener(Listener listener);

  void push(Page page);

  Page getCurrent();

  void clear();

  int size();

  interface Listener {

    Page page();

    Listener copy();
  }
}
