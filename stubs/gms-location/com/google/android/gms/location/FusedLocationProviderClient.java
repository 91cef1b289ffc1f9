// Stand-in for Google Play services' location API (play-services-location): the fused provider
// answered by the platform's LocationManager (GPS, then network provider).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves location from the platform LocationManager instead of Play services' fused provider: the
 * last location is the newer GPS or network fix, and updates come from GPS alone, ignoring the
 * request's priority and fastest interval, which Play services uses.
 */
public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The newest location the device knows, or null when it knows none. */
  @SuppressWarnings("MissingPermission")
  public Task<Location> getLastLocation() {
    Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    if (gps == null || (network != null && network.getTime() > gps.getTime())) {
      return Tasks.forResult(network);
    }
    return Tasks.forResult(gps);
  }

  @SuppressWarnings("MissingPermission")
  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
      Looper looper) {
    removeLocationUpdates(callback);
    LocationListener listener = location ->
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    listeners.put(callback, listener);
    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
        0f, listener, looper != null ? looper : Looper.getMainLooper());
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) {
      locationManager.removeUpdates(listener);
    }
    return Tasks.forResult(null);
  }
}
