/*
 * Replaces Geocoder's reverse lookup in tests: any coordinates give a one-entry list whose address
 * line is ADDRESS and whose position is the queried one, ignoring maxResults, so tests can compare
 * the shown address with ADDRESS.
 */
package com.taldera.p11.absensignp;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoder in the tests: every Geocoder the app makes answers with ADDRESS. */
@Implements(Geocoder.class)
public class DeviceGeocoder {
  public static final String ADDRESS = "Jl. Sudirman No. 5, Jakarta Pusat";

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    Address address = new Address(Locale.getDefault());
    address.setAddressLine(0, ADDRESS);
    address.setLatitude(latitude);
    address.setLongitude(longitude);
    return List.of(address);
  }
}
