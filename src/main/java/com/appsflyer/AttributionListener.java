/*
 * Receives attribution as a string map, or an error message on failure.
 */
package com.appsflyer;

import java.util.Map;

public interface AttributionListener
{
    void onAttribution(Map<String, String> attribution);

    void onAttributionFailure(String error);
}
