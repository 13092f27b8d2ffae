/*
 * Package-private interface whose one method maps a Class to a DefaultContentCardView.
 */
package o;

import com.braze.ui.contentcards.view.DefaultContentCardView;

interface ShortNewsContentCardView {
    DefaultContentCardView cancelAll(Class cls);
}
