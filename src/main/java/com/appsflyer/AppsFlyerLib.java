/*
 * Static helpers that save attribution strings to private preferences and pass attribution maps to
 * one shared listener.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib
{
    static AttributionListener listener;

    static void saveString(final Context context, final String key, final String value) {
        // apply() queues the disk write and returns without waiting for it.
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void notifyListener(final Map<String, String> map) {
        // With no listener set, the map is silently dropped.
        if (listener != null) {
            listener.onAttribution(map);
        }
    }
}
