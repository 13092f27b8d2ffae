package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.CompanionDeviceType;

import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class devices-info sheet, shown in the started MainActivity as the in-class navigator shows
 * it (showDevicesInfo: newInstance with the device type, under the class's simple name), is
 * injected, explains the heart rate monitor and closes on "got it".
 */
@RunWith(StartRunner.class)
public class DevicesInfoTest {

    @Test
    public void sheetExplainsTheDeviceAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        DevicesInfoBottomsheet sheet = DevicesInfoBottomsheet.Companion.newInstance(CompanionDeviceType.HEART_RATE_MONITOR);
        sheet.show(activity.getSupportFragmentManager(), "DevicesInfoBottomsheet");
        AppStart.runMainLooper(500);

        assertTrue("the sheet is not shown", AppStart.shownFragments(activity).contains(sheet));
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals("the device's explanation is not shown",
                List.of("Inclass connect devices heart rate monitor info"), AppStart.visibleTexts(sheet.requireView()));
        ImageView icon = sheet.requireView().findViewById(Screens.id(activity, "bottomsheet_devices_info_icon"));
        assertNotNull("the device's icon is not set", icon.getDrawable());

        sheet.requireView().findViewById(Screens.id(activity, "bottomsheet_devices_info_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the sheet stays after got it", sheet.isAdded());
    }
}
