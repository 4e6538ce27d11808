// Stand-in for a Google Play services internal (not served): a marker interface.
package com.google.android.gms.internal.base

interface zam
