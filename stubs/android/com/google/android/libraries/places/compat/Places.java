// Stand-in for com.google.android.libraries.places.compat.Places (Places compatibility library,
// served by no registry): hands out a GeoDataClient that asks the Places web service.
package com.google.android.libraries.places.compat;

import android.content.Context;

public class Places {

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
