/*
 * Handles a Resolver result. On success it merges the resolved pairs into the attribution map,
 * saves that map as JSON and notifies the listener. On error it saves the map unchanged and
 * reports the error message.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeeplinkCallback implements Resolver.Callback
{
    private AppsFlyerLib lib;
    private Map attributionMap;
    private WeakReference contextRef;
    
    DeeplinkCallback(final AppsFlyerLib lib, final Map attributionMap, final WeakReference contextRef) {
        this.lib = lib;
        this.attributionMap = attributionMap;
        this.contextRef = contextRef;
    }
    
    // Passes the attribution data as JSON under the "deeplinkAttribution" key, if the context is still alive.
    private void sendDeeplinkAttribution(final Map<String, String> map) {
        if (contextRef.get() != null) {
            AppsFlyerLib.saveString((Context)this.contextRef.get(), "deeplinkAttribution", new JSONObject(map).toString());
        }
    }
    
    @Override
    public final void onSuccess(final Map<String, String> map) {
        // Resolved keys overwrite existing entries with the same key, and the map is changed in
        // place, so any other holder of it sees the merge.
        for (final String key : map.keySet()) {
            this.attributionMap.put(key, map.get(key));
        }
        this.sendDeeplinkAttribution(this.attributionMap);
        AppsFlyerLib.notifyListener(this.attributionMap);
    }
    
    @Override
    public final void onError(final String error) {
        // Without a listener, onError does nothing, and even the save is skipped.
        if (AppsFlyerLib.listener != null) {
            this.sendDeeplinkAttribution(this.attributionMap);
            AppsFlyerLib.listener.onAttributionFailure(error);
        }
    }
}
