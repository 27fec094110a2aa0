/*
 * Parses two JSON samples with a plain Gson instance into the welcome-back and language-start
 * screen models. It then checks that each key lands in its getter, including nested objects and
 * enum values.
 */
package app.config;

import com.google.gson.GsonBuilder;
import static org.junit.Assert.assertEquals;

import app.model2.AdFormat;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The screen configs are read with Gson: their JSON keys and the ad format names must map.
@RunWith(RobolectricTestRunner.class)
public class ConfigJsonKeysTest {
    @Test
    public void screenConfigsReadTheirKeys() {
        ScreenWelcomeBackModel welcome = new GsonBuilder().create().fromJson(
                "{\"screen_name\":\"welcome_back\",\"ad_type\":\"app_open\"}", ScreenWelcomeBackModel.class);
        assertEquals("welcome_back", welcome.getScreenName());
        // app_open maps to AdFormat.APP_OPEN, and pos "left" below maps to Position.LEFT, so Gson
        // must find those constants by name or by a serialized-name mapping.
        assertEquals(AdFormat.APP_OPEN, welcome.getAdType());

        ScreenLanguageStart start = new GsonBuilder().create().fromJson(
                "{\"trans_popup\":{\"is_use\":true,\"delay_time\":2},\"btnNext\":{\"pos\":\"left\",\"isShow\":true},"
                        + "\"clicked\":{\"delayTimeShowBtnNext\":1.5},\"handAnimate\":{\"1stOnly\":true}}",
                ScreenLanguageStart.class);
        // delay_time 2 comes back as 2 after an int cast; delayTimeShowBtnNext 1.5 is compared
        // with zero tolerance.
        assertEquals(2, (int) start.getTransPopup().getDelayTime());
        assertEquals(Position.LEFT, start.getBtnNext().getPos());
        assertEquals(1.5f, start.getClicked().getDelayTimeShowBtnNext(), 0f);
        // A Java or Kotlin field name cannot start with a digit, so the key 1stOnly reaches
        // getFirstOnly only through a name mapping.
        assertEquals(true, start.getHandAnimate().getFirstOnly());
    }
}
