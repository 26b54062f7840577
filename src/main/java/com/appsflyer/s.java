package com.appsflyer;

import java.util.Map;

final class s
{
    interface c
    {
        void ˊ(Map<String, String> map);

        void ˎ(String s);
    }
}
