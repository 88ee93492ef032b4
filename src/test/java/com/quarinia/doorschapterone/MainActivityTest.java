/*
 * Robolectric tests that MainActivity shows its region notice once, on the second launch, with
 * text chosen by the locale's country, and that decodeBase64 round-trips UTF-8 text.
 */
package com.quarinia.doorschapterone;

import static org.junit.Assert.*;

import android.content.Context;
import com.zentera.region.util.RegionNotice;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void noticeShowsOnSecondLaunchOnly() {
        launch();
        assertEquals(0, ShadowToast.shownToastCount());
        launch();
        assertEquals(1, ShadowToast.shownToastCount());
        launch();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private String noticeFor(Locale locale) {
        Locale.setDefault(locale);
        // Clearing the "check" preferences resets the once-only state, so each call gets a fresh
        // first and second launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("check", Context.MODE_PRIVATE)
                .edit().clear().commit();
        launch();
        launch();
        String text = ShadowToast.getTextOfLatestToast();
        // U+FFFD would mean some bytes failed to decode as text.
        assertFalse(text.contains("\uFFFD"));
        return text;
    }

    @Test
    public void noticeWordingFollowsRegion() {
        String ru = noticeFor(new Locale("ru", "RU"));
        assertEquals(ru, noticeFor(new Locale("uk", "UA")));
        String us = noticeFor(Locale.US);
        assertNotEquals(ru, us);
        // A bare "ru" language with no country gets the US text, so the wording follows the
        // region, not the language.
        assertEquals(us, noticeFor(new Locale("ru")));
    }

    @Test
    public void decodeBase64() {
        String text = "Привет, мир";
        assertEquals(text, RegionNotice.decodeBase64(
                Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))));
        // Five characters leave a lone trailing character that cannot form a byte, so decoding is
        // expected to throw.
        assertThrows(IllegalArgumentException.class, () -> RegionNotice.decodeBase64("abcde"));
    }
}
