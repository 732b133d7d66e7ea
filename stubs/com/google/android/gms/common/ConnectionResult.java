/* Stand-in for the Play Services result codes (a device service is not rebuilt). */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
