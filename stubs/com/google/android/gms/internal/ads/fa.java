// Stand-in for Google Mobile Ads' string-builder helpers (not served): appends and returns the text.
package com.google.android.gms.internal.ads;

public final class fa {
    public static String k(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String l(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
