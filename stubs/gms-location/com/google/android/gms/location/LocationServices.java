// Stand-in for Google Play services' location API (play-services-location), whose service lives
// on a device with Play services. Only the members this app calls, backed by the platform's
// android.location.LocationManager so that a location set on the device reaches the app.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
  private LocationServices() {
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }
}
