package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib
{
    static AttributionListener ˏॱ;

    // Keeps the value under the key in the attribution preferences.
    static void access$3000(final Context context, final String key, final String value) {
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // Hands the map to the listener, if one is registered.
    static void access$4700(final Map<String, String> map) {
        if (ˏॱ != null) {
            ˏॱ.onAttribution(map);
        }
    }
}
