/*
 * Controller whose withIndex returns an IndexedController, so index calls can be chained.
 */
package app;

import o.Controller;

public interface IndexedController extends Controller {
    IndexedController withIndex(int i);
}
