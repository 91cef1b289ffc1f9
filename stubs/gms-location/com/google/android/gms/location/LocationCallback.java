// Stand-in for Google Play services' location API (play-services-location): receives the
// locations that FusedLocationProviderClient hands on.
package com.google.android.gms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {
  }
}
