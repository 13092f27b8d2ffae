/*
 * Declares read accessors that implementers supply: int, float and boolean values plus two
 * Paint.Style values, on top of what unScrap<getRemainingScrollVertical> declares.
 */
package o;

import android.graphics.Paint;

public interface shouldBeKeptAsChild extends unScrap<getRemainingScrollVertical> {

    int IconCompatParcelizer();

    float subscribe();

    float AudioAttributesCompatParcelizer();

    boolean getSessionToken();

    boolean isConnected();

    int getRoot();

    int getServiceComponent();

    Paint.Style disconnect();

    int getNotifyChildrenChangedOptions();

    Paint.Style getItem();
}
