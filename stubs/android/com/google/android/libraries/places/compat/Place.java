// Stand-in for com.google.android.libraries.places.compat.Place (Places compatibility library):
// the members the app reads.
package com.google.android.libraries.places.compat;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.maps.model.LatLng;

public interface Place extends Freezable<Place> {

    String getId();

    LatLng getLatLng();
}
