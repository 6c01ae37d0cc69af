/*
 * Routes the geocode path to geocode, which reads the mainscreen seed on each request rather than
 * once at registration.
 */
package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Main screen: the Google reverse-geocoding request (geocode/json?latlng=lat,lng) the home screens
 * send. Answers in Google's shape with the seeded place nearest to the position, or ZERO_RESULTS
 * when none lies within the seed's maxDistanceKm.
 */
public class MainScreenFunctions {

    static void register(StubServer server, Store store) {
        // Only latlng is read here; Google also requires a key and answers REQUEST_DENIED without
        // a valid one, which this stub never does.
        server.onPath("/maps/api/geocode/json", req -> geocode(store, req.query.get("latlng")).toString());
    }

    static JsonObject geocode(Store store, String latlng) {
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        answer.add("results", results);
        double lat, lng;
        try {
            String[] parts = latlng.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            answer.addProperty("status", "INVALID_REQUEST");
            return answer;
        }
        JsonObject seed = store.seed("mainscreen");
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : seed.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            double d = distanceKm(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        if (nearest == null || best > seed.get("maxDistanceKm").getAsDouble()) {
            answer.addProperty("status", "ZERO_RESULTS");
            return answer;
        }
        // Google may return several results, each with place_id and types; this stub returns at
        // most one result, without either field.
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", nearest.get("formattedAddress").getAsString());
        JsonArray components = new JsonArray();
        components.add(component(nearest.get("locality").getAsString(), nearest.get("locality").getAsString(), "locality"));
        components.add(component(nearest.get("state").getAsString(), nearest.get("state").getAsString(), "administrative_area_level_1"));
        components.add(component(nearest.get("country").getAsString(), nearest.get("countryCode").getAsString(), "country"));
        result.add("address_components", components);
        JsonObject location = new JsonObject();
        location.addProperty("lat", nearest.get("lat").getAsDouble());
        location.addProperty("lng", nearest.get("lng").getAsDouble());
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        result.add("geometry", geometry);
        results.add(result);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        component.add("types", types);
        return component;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
