package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageOperation;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.calmevan.callisto.analytics.BrazeHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app messaging SDK's set-up at start: its initializer in the app's start-up dependencies
 * (StartupInitializersModule) has the handler configure the SDK, which then follows the app's
 * activities and shows every in-app message through the handler's listener at once.
 */
@RunWith(StartRunner.class)
public class InAppMessagingStartTest {

    @Test
    public void startConfiguresTheSdkWithTheHandlersListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        boolean following = false;
        for (Object callbacks : (List<?>) field.get(app)) {
            following |= callbacks instanceof BrazeActivityLifecycleCallbackListener;
        }
        assertTrue("the SDK does not follow the activities", following);

        IInAppMessageManagerListener listener = BrazeInAppMessageManager.getInstance().getInAppMessageManagerListener();
        assertTrue("not the handler's listener: " + listener,
                listener.getClass().getName().startsWith(BrazeHandler.class.getName() + "$"));
        IInAppMessage message = (IInAppMessage) Proxy.newProxyInstance(IInAppMessage.class.getClassLoader(),
                new Class<?>[] {IInAppMessage.class}, (proxy, method, args) -> null);
        assertEquals(InAppMessageOperation.DISPLAY_NOW, listener.beforeInAppMessageDisplayed(message));
    }
}
