/*
 * Shows a long toast on the second call of showNoticeOnce and never again, tracking calls with two
 * boolean flags in the "check" preferences file; the message is chosen by the default locale's
 * country and Base64-decoded before display.
 */
package com.zentera.region.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class RegionNotice {
    public static String decodeBase64(String base64) {
        // Decodes into bytes and builds the string with the platform default charset.
        byte[] data = Base64.decode(base64.getBytes(), Base64.DEFAULT);
        return new String(data);
    }

    // Only the second call shows the toast.
    public static void showNoticeOnce(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("check", Context.MODE_PRIVATE);
        String firstCallKey = "checke_bdzFCPgvYIFvfXpLLXHmaLmfsdaKnhyaXUiViarfdKOBFgggPhUCRfXQqT1";
        boolean calledBefore = prefs.getBoolean(firstCallKey, false);
        String shownKey = "checke_bdzFCPgvYIFvfXpLLXHmaLmfsdaKnhyaXUiViarfdKOBFgggPhUCRfXQqT2";

        // The first call only records itself, so nothing is shown until a later call.
        if (!calledBefore) {
            prefs.edit().putBoolean(firstCallKey, true).apply();
        } else {
            boolean shown = prefs.getBoolean(shownKey, false);
            // Setting the shown flag before displaying keeps third and later calls silent.
            if (!shown) {
                prefs.edit().putBoolean(shownKey, true).apply();
                String message = isRussianOrUkrainianLocale()
                        ? "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg"
                        : "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ";
                Toast.makeText(context, decodeBase64(message), Toast.LENGTH_LONG).show();
            }
        }
    }

    private static boolean isRussianOrUkrainianLocale() {
        String country = Locale.getDefault().getCountry();
        // Compares the country case-insensitively; any other or empty country selects the second
        // message.
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
