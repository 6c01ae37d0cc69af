/*
 * Offers a trace hook whose body is empty, so calls produce no output.
 */
package com.taltatia.utils;

public class Debug
{

    private static final String TAG = "TAG";

    public static void trace(String message)
    {
    }
}
