/*
 * Turns a latitude and longitude into a MapAddress by calling the Google Geocoding web service and
 * parsing its JSON answer. The request URL carries the API key read from string resources. The
 * whole body is read into a buffer, and the connection is closed before any parsing starts.
 * Parsing needs status "OK": the first result gives the formatted address, and the address
 * components of every result are scanned in order to fill city, state, country and country code. A
 * failure returns the MapAddress as filled so far, with untouched fields left at the empty string.
 */
package com.taltatia.utils.map;

import android.content.Context;

import com.taltatia.R;
import com.taltatia.api.ServerAddress;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reverse geocoding through the Google Geocoding web service. Runs on the calling thread.
 */
public class MapHelper {
    private static final String GEOCODE_API_BASE = "https://maps.googleapis.com/maps/api/geocode/json";

    /**
     * Address, city (locality, else administrative_area_level_2), state, country and its code of
     * the first results that carry them. Fields stay "" when the call or the parse fails.
     */
    public static MapAddress getGeoCodeDataFromUrl(Context context, double latitude, double longitude) {
        MapAddress mapAddress = new MapAddress();
        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            String url = GEOCODE_API_BASE + "?key=" + context.getString(R.string.google_place_api_key)
                    + "&latlng=" + latitude + "," + longitude + "&sensor=true";
            // HttpURLConnection.getInputStream throws for an error HTTP status, and the catch
            // below turns that into an all-empty result.
            conn = (HttpURLConnection) new URL(ServerAddress.resolve(url)).openConnection();
            try (InputStreamReader in = new InputStreamReader(conn.getInputStream())) {
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    // Only the first read chars are appended, since the last read usually fills
                    // just part of the 1024-char buffer.
                    jsonResults.append(buff, 0, read);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here keeps a partly read body from reaching the JSON parser.
            return mapAddress;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            // A missing status key throws and lands in the catch below; any other status, such as
            // ZERO_RESULTS, returns with every field empty.
            if (!jsonObj.getString("status").equals("OK")) {
                return mapAddress;
            }
            JSONArray results = jsonObj.getJSONArray("results");
            if (results.length() > 0) {
                mapAddress.address = results.getJSONObject(0).getString("formatted_address");
            }
            // Marks that the city came from a locality, so a locality overrides an earlier
            // administrative_area_level_2 value but never an earlier locality. Example: county
            // then locality Y gives city Y; locality Y then county also gives Y, since the county
            // branch needs an empty city.
            boolean cityFromLocality = false;
            for (int i = 0; i < results.length(); i++) {
                JSONArray components = results.getJSONObject(i).getJSONArray("address_components");
                for (int j = 0; j < components.length(); j++) {
                    JSONObject component = components.getJSONObject(j);
                    JSONArray types = component.getJSONArray("types");
                    for (int k = 0; k < types.length(); k++) {
                        String type = types.getString(k);
                        if (type.equals("locality") && !cityFromLocality) {
                            mapAddress.setCity(component.getString("long_name"));
                            cityFromLocality = true;
                        } else if (type.equals("administrative_area_level_2") && mapAddress.getCity().isEmpty()) {
                            mapAddress.setCity(component.getString("long_name"));
                        } else if (type.equals("administrative_area_level_1") && mapAddress.getState().isEmpty()) {
                            mapAddress.setState(component.getString("long_name"));
                        } else if (type.equals("country") && mapAddress.getCountry().isEmpty()) {
                            mapAddress.setCountry(component.getString("long_name"));
                            // Country and its short code are set in the same step, so both come
                            // from the same component.
                            mapAddress.countryCode = component.getString("short_name");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A component missing a key throws here after earlier fields were set; those values
            // are kept and returned.
            e.printStackTrace();
        }
        return mapAddress;
    }
}
