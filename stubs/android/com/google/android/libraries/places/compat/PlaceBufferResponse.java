// Stand-in for com.google.android.libraries.places.compat.PlaceBufferResponse (Places
// compatibility library).
package com.google.android.libraries.places.compat;

import java.util.List;

public class PlaceBufferResponse extends ListDataBuffer<Place> {

    PlaceBufferResponse(List<Place> places) {
        super(places);
    }
}
