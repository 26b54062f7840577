/*
 * Holds the callback shape: a resolved string map or an error.
 */
package com.appsflyer;

import java.util.Map;

final class Resolver
{
    interface Callback
    {
        void onSuccess(Map<String, String> map);

        void onError(String error);
    }
}
