/*
 * Tests that DeeplinkCallback stores JSON under the "deeplinkAttribution" key and informs the
 * static listener, or leaves the context untouched.
 */
package com.appsflyer;

import static org.mockito.Mockito.*;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AppsFlyerLibTest
{
    /**
     * Deep stubs make the repeated preferences-editor call chain in verifyKept return the same
     * mocks the callback used.
     */
    private final Context context = mock(Context.class, RETURNS_DEEP_STUBS);
    private final AttributionListener listener = mock(AttributionListener.class);
    /**
     * The starting map holds a=1, so a success carrying a=2 shows the incoming value replacing the
     * stored one.
     */
    private final DeeplinkCallback callback = new DeeplinkCallback(new AppsFlyerLib(), new HashMap<>(Map.of("a", "1")), new WeakReference<>(context));

    private void verifyKept(final String json) {
        verify(context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString("deeplinkAttribution", json)).apply();
    }

    @Test
    public void resolvedAttributionIsMergedKeptAndHandedOn() {
        // The listener is static and outlives each test, so every test sets it explicitly.
        AppsFlyerLib.listener = listener;
        callback.onSuccess(Map.of("a", "2", "b", "3"));
        verifyKept("{\"a\":\"2\",\"b\":\"3\"}");
        verify(listener).onAttribution(Map.of("a", "2", "b", "3"));
    }

    @Test
    public void failureIsDroppedWithoutListenerAndReportedWithOne() {
        AppsFlyerLib.listener = null;
        callback.onError("timeout");
        verifyNoInteractions(context);
        AppsFlyerLib.listener = listener;
        callback.onError("timeout");
        // With a listener present, the error stores the starting map unchanged.
        verifyKept("{\"a\":\"1\"}");
        verify(listener).onAttributionFailure("timeout");
    }
}
