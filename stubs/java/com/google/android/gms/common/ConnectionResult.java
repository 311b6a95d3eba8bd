// Stand-in for Google Play services' ConnectionResult: the outcome of a failed connection to
// Play services. Nothing connects here, so nothing creates one; the app only names the type.
package com.google.android.gms.common;

public final class ConnectionResult {
}
