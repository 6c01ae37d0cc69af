// Stand-in for com.google.android.libraries.places.compat.GeoDataClient (Places compatibility
// library, served by no registry). It asks the Places web service (autocomplete and details)
// through ServerAddress, so the stand-in server answers on this machine, and completes the tasks
// off the main thread as the library does.
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.taltatia.api.ServerAddress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeoDataClient {
    private static final String PLACE_API_BASE = "https://maps.googleapis.com/maps/api/place";
    private final String apiKey;

    GeoDataClient(Context context) {
        String key = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("com.google.android.geo.API_KEY") != null) {
                key = info.metaData.getString("com.google.android.geo.API_KEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        apiKey = key;
    }

    /**
     * The filter argument is ignored in this stub, so type and country limits never reach the
     * request. The library applies them.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(final String query, final LatLngBounds bounds, final AutocompleteFilter filter) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<AutocompletePredictionBufferResponse>() {
            @Override
            public AutocompletePredictionBufferResponse call() throws Exception {
                String url = PLACE_API_BASE + "/autocomplete/json?input=" + URLEncoder.encode(query, "UTF-8") + "&key=" + apiKey;
                if (bounds != null) {
                    url += "&locationbias=" + URLEncoder.encode("rectangle:" + bounds.southwest.latitude + "," + bounds.southwest.longitude
                            + "|" + bounds.northeast.latitude + "," + bounds.northeast.longitude, "UTF-8");
                }
                JSONObject json = get(url);
                List<AutocompletePrediction> predictions = new ArrayList<>();
                JSONArray array = json.optJSONArray("predictions");
                for (int i = 0; array != null && i < array.length(); i++) {
                    predictions.add(new Prediction(array.getJSONObject(i)));
                }
                return new AutocompletePredictionBufferResponse(predictions);
            }
        });
    }

    public Task<PlaceBufferResponse> getPlaceById(final String... placeIds) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<PlaceBufferResponse>() {
            @Override
            public PlaceBufferResponse call() throws Exception {
                List<Place> places = new ArrayList<>();
                for (String placeId : placeIds) {
                    JSONObject result = get(PLACE_API_BASE + "/details/json?placeid=" + URLEncoder.encode(placeId, "UTF-8")
                            + "&fields=place_id,geometry&key=" + apiKey).getJSONObject("result");
                    JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                    places.add(new PlaceEntity(result.getString("place_id"), new LatLng(location.getDouble("lat"), location.getDouble("lng"))));
                }
                return new PlaceBufferResponse(places);
            }
        });
    }

    /**
     * "OK" and "ZERO_RESULTS" are answers; any other status fails the task with the status and
     * error message of the service.
     */
    private static JSONObject get(String url) throws IOException, JSONException {
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerAddress.resolve(url)).openConnection();
        try {
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buff = new byte[4096];
            int read;
            while ((read = in.read(buff)) != -1) {
                out.write(buff, 0, read);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            String status = json.optString("status");
            if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
                // A failing status fails the task with an IOException in this stub, where the
                // library fails it with an ApiException.
                throw new IOException(status + ": " + json.optString("error_message"));
            }
            return json;
        } finally {
            conn.disconnect();
        }
    }

    private static CharSequence styled(String text, JSONArray matches, CharacterStyle style) {
        if (style == null || matches == null) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < matches.length(); i++) {
            JSONObject match = matches.optJSONObject(i);
            int start = match.optInt("offset");
            int end = Math.min(text.length(), start + match.optInt("length"));
            if (start < end) {
                spannable.setSpan(CharacterStyle.wrap(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    private static class Prediction implements AutocompletePrediction {
        private final String placeId, fullText, primaryText, secondaryText;
        private final JSONArray fullMatches, primaryMatches;

        Prediction(JSONObject json) {
            placeId = json.optString("place_id");
            fullText = json.optString("description");
            fullMatches = json.optJSONArray("matched_substrings");
            JSONObject formatting = json.optJSONObject("structured_formatting");
            primaryText = formatting != null ? formatting.optString("main_text") : fullText;
            primaryMatches = formatting != null ? formatting.optJSONArray("main_text_matched_substrings") : fullMatches;
            secondaryText = formatting != null ? formatting.optString("secondary_text") : "";
        }

        @Override
        public CharSequence getFullText(CharacterStyle matchStyle) {
            return styled(fullText, fullMatches, matchStyle);
        }

        @Override
        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            return styled(primaryText, primaryMatches, matchStyle);
        }

        @Override
        public CharSequence getSecondaryText(CharacterStyle matchStyle) {
            // matchStyle is ignored in this stub, so the secondary text always comes back
            // unstyled. The library applies the style to the matched parts.
            return secondaryText;
        }

        @Override
        public String getPlaceId() {
            return placeId;
        }

        @Override
        public AutocompletePrediction freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }

    private static class PlaceEntity implements Place {
        private final String id;
        private final LatLng latLng;

        PlaceEntity(String id, LatLng latLng) {
            this.id = id;
            this.latLng = latLng;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public Place freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }
}
