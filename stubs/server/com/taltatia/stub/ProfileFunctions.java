/*
 * Answers Google's place autocomplete and details from the seed "places" list alone, and never
 * reads an API key, whereas Google's web services answer REQUEST_DENIED to a request without a
 * valid key.
 */
package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Profile, password, delivery addresses, notifications, FAQs, feedback and the content pages, and
 * the Google place autocomplete/details web services the address screen calls (its reverse
 * geocoding is answered by MainScreenFunctions). Customers live in the
 * "customers" table (kept by the account functions), addresses in "addresses", notifications in
 * "notifications" (a placed order or a test adds rows: customerId, appType, notificationType, orderId,
 * restaurantId, message, date "MM/dd/yyyy hh:mm:ss a", image, isRead ...), feedback in "feedback"
 * and contact messages in "contactUs". FAQs, places and pages come from seed/profile.json.
 */
public class ProfileFunctions {

    static final String DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("profile");

        server.on("updateCustomerProfile_V1", body -> {
            JsonObject customer = customer(store, body.get("customerId").getAsInt());
            if (!customer.get("email").getAsString().equalsIgnoreCase(body.get("email").getAsString())) {
                throw new StubServer.Failure("The e-mail does not belong to this customer");
            }
            for (String key : new String[]{"name", "phone", "countryId", "stateId", "cityId", "area"}) {
                customer.add(key, body.get(key));
            }
            return customerView(store, customer);
        });

        server.on("ChangePassword", body -> {
            JsonObject customer = customer(store, body.get("id").getAsInt());
            if (!customer.has("password") || !customer.get("password").getAsString().equals(body.get("oldPassword").getAsString())) {
                throw new StubServer.Failure("The old password is not correct");
            }
            customer.addProperty("password", body.get("newPassword").getAsString());
            return new JsonObject();
        });

        server.on("getCustomerDeliveryAddress", body -> {
            int customerId = body.has("customerId") ? body.get("customerId").getAsInt() : 0;
            JsonArray list = new JsonArray();
            for (JsonElement e : store.table("addresses")) {
                if (e.getAsJsonObject().get("customerId").getAsInt() == customerId && customerId > 0) {
                    list.add(e);
                }
            }
            JsonObject result = new JsonObject();
            result.add("addressList", list);
            return result;
        });

        server.on("deleteDeliveryAddress", body -> {
            int id = body.get("deliveryAddressId").getAsInt();
            if (!remove(store.table("addresses"), "deliveryaddressId", id)) {
                throw new StubServer.Failure("No such delivery address");
            }
            return new JsonObject();
        });

        server.on("addCurrentLocation", body -> {
            JsonObject address = new JsonObject();
            address.addProperty("deliveryaddressId", store.nextId("addresses"));
            address.addProperty("customerId", body.get("customerId").getAsInt());
            address.addProperty("countryName", body.get("country").getAsString());
            address.addProperty("stateName", body.get("state").getAsString());
            address.addProperty("cityName", body.get("city").getAsString());
            address.addProperty("areaName", body.get("area").getAsString());
            address.addProperty("fullAddress", body.get("fullAddress").getAsString());
            address.addProperty("addressType", body.get("addressType").getAsString());
            address.addProperty("zipCode", "");
            address.addProperty("latitude", body.get("latitude").getAsDouble());
            address.addProperty("longitude", body.get("longitude").getAsDouble());
            address.addProperty("countryId", idOf(store, "countries", "countryName", address.get("countryName").getAsString(), "countryId"));
            address.addProperty("stateId", idOf(store, "states", "stateName", address.get("stateName").getAsString(), "stateId"));
            address.addProperty("cityId", idOf(store, "cities", "cityName", address.get("cityName").getAsString(), "cityId"));
            store.table("addresses").add(address);
            return address;
        });

        server.on("notificationList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.table("notifications")) {
                if (isFor(e.getAsJsonObject(), body)) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows.sort((a, b) -> Long.compare(time(b), time(a)));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            JsonObject result = new JsonObject();
            result.add("notificationList", list);
            return result;
        });

        server.on("notificationUnread", body -> {
            JsonObject row = find(store.table("notifications"), "notificationId", body.get("notificationId").getAsInt());
            if (row == null) {
                throw new StubServer.Failure("No such notification");
            }
            row.addProperty("isRead", true);
            return new JsonObject();
        });

        server.on("notificationDelete", body -> {
            int deleteFlag = body.get("deleteFlag").getAsInt();
            int removed = 0;
            for (Iterator<JsonElement> it = store.table("notifications").iterator(); it.hasNext(); ) {
                JsonObject row = it.next().getAsJsonObject();
                if (isFor(row, body) && (deleteFlag == 2 || row.get("notificationId").getAsInt() == body.get("notificationId").getAsInt())) {
                    it.remove();
                    removed++;
                }
            }
            if (deleteFlag == 1 && removed == 0) {
                throw new StubServer.Failure("No such notification");
            }
            return new JsonObject();
        });

        server.on("getFAQList", body -> {
            JsonObject result = new JsonObject();
            result.add("fAQList", seed.getAsJsonArray("faqs").deepCopy());
            return result;
        });

        // A request with no "input" parameter reaches autocomplete as an empty query and gets
        // ZERO_RESULTS here, whereas Google answers INVALID_REQUEST when "input" is missing.
        server.onPath("/maps/api/place/autocomplete/json", req -> autocomplete(store, req.query.getOrDefault("input", ""), req.query.get("locationbias")).toString());
        server.onPath("/maps/api/place/details/json", req -> placeDetails(store, req.query.getOrDefault("placeid", ""), req.query.get("fields")).toString());
        server.onPath("/contentapp.aspx", req -> cmsPage(store, Integer.parseInt(req.query.get("id")), Integer.parseInt(req.query.getOrDefault("languageId", "1"))));
        server.onPath("/AboutUsApp.aspx", req -> cmsPage(store, Integer.parseInt(req.query.get("id")), Integer.parseInt(req.query.getOrDefault("languageId", "1"))));
        server.onPath("/AppPostingData.ashx", ProfileFunctions::postingData);
        onPostingFlag("addContactUs", (fields, files) -> addContactUs(store, fields, files.get("Photo")));

        server.on("addFeedBack", body -> {
            if (!body.has("comment") || body.get("comment").getAsString().trim().isEmpty()) {
                throw new StubServer.Failure("Please enter your feedback");
            }
            JsonObject row = body.deepCopy();
            row.addProperty("feedbackId", store.nextId("feedback"));
            row.addProperty("date", new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date()));
            store.table("feedback").add(row);
            return new JsonObject();
        });
    }

    /** A form posted to AppPostingData.ashx: its text parts and its file parts by name. */
    public interface PostingHandler {
        JsonElement handle(JsonObject fields, Map<String, byte[]> files) throws StubServer.Failure;
    }

    private static final Map<String, PostingHandler> POSTING_FLAGS = new ConcurrentHashMap<>();

    /** Another area's upload: AppPostingData.ashx hands the form with this "flag" part to it. */
    public static void onPostingFlag(String flag, PostingHandler handler) {
        POSTING_FLAGS.put(flag, handler);
    }

    /**
     * The forms posted to AppPostingData.ashx (the contact form, and the chat document that
     * ChatFunctions registers by its flag): reads the multipart/form-data body (boundary from the Content-Type
     * header) and answers in the envelope MultipartRequest reads, from the handler of its "flag".
     */
    static String postingData(StubServer.Request req) throws StubServer.Failure {
        String type = req.headers.getOrDefault("Content-type", Collections.singletonList("")).get(0);
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new StubServer.Failure("Not a multipart form");
        }
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        byte[] body = req.body;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.ISO_8859_1);
            int contentEnd = next - 2 >= headerEnd + 4 ? next - 2 : headerEnd + 4;
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, contentEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content);
                } else {
                    fields.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
        String flag = fields.has("flag") ? fields.get("flag").getAsString() : "";
        PostingHandler handler = POSTING_FLAGS.get(flag);
        if (handler == null) {
            throw new StubServer.Failure("Unknown flag " + flag);
        }
        return StubServer.envelope(1, "", handler.handle(fields, files));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * The contact form posted to AppPostingData.ashx with flag addContactUs: the text parts and the
     * size of the photo part are kept.
     */
    static JsonObject addContactUs(Store store, JsonObject fields, byte[] photo) throws StubServer.Failure {
        if (!fields.has("message") || fields.get("message").getAsString().trim().isEmpty()) {
            throw new StubServer.Failure("Please enter your message");
        }
        JsonObject row = fields.deepCopy();
        row.addProperty("contactUsId", store.nextId("contactUs"));
        row.addProperty("photoBytes", photo == null ? 0 : photo.length);
        store.table("contactUs").add(row);
        return new JsonObject();
    }

    /* ------------------------------- Google web services ------------------------------- */

    /**
     * Place autocomplete: seed places whose description contains the input (ignoring case), those
     * inside the bias rectangle ("rectangle:south,west|north,east") first.
     */
    static JsonObject autocomplete(Store store, String input, String locationBias) {
        String query = input.trim().toLowerCase(Locale.ROOT);
        double[] box = null;
        // Only the rectangle form of locationbias is read. The circle, point and ipbias forms that
        // Google also accepts leave every match unbiased here, because box stays null.
        if (locationBias != null && locationBias.startsWith("rectangle:")) {
            String[] corners = locationBias.substring("rectangle:".length()).split("[|,]");
            box = new double[]{Double.parseDouble(corners[0]), Double.parseDouble(corners[1]), Double.parseDouble(corners[2]), Double.parseDouble(corners[3])};
        }
        List<JsonObject> inside = new ArrayList<>(), outside = new ArrayList<>();
        for (JsonElement e : store.seed("profile").getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (!query.isEmpty() && place.get("formatted_address").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                double plat = place.get("lat").getAsDouble(), plng = place.get("lng").getAsDouble();
                boolean in = box != null && plat >= box[0] && plng >= box[1] && plat <= box[2] && plng <= box[3];
                (in ? inside : outside).add(place);
            }
        }
        // Every matching seed place becomes a prediction, with no cap, whereas Google's Place
        // Autocomplete returns at most five predictions.
        inside.addAll(outside);
        JsonArray predictions = new JsonArray();
        for (JsonObject place : inside) {
            String description = place.get("formatted_address").getAsString();
            String mainText = place.get("name").getAsString();
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", description);
            prediction.addProperty("place_id", place.get("place_id").getAsString());
            prediction.add("matched_substrings", matches(description, query));
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", mainText);
            formatting.add("main_text_matched_substrings", matches(mainText, query));
            formatting.addProperty("secondary_text", description.startsWith(mainText + ", ") ? description.substring(mainText.length() + 2) : description);
            prediction.add("structured_formatting", formatting);
            predictions.add(prediction);
        }
        JsonObject answer = new JsonObject();
        answer.add("predictions", predictions);
        answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        return answer;
    }

    /**
     * Place details for one place id, with only the requested fields (all when none are named).
     */
    static JsonObject placeDetails(Store store, String placeId, String fields) {
        JsonObject answer = new JsonObject();
        for (JsonElement e : store.seed("profile").getAsJsonArray("places")) {
            if (e.getAsJsonObject().get("place_id").getAsString().equals(placeId)) {
                answer.add("result", placeResult(e.getAsJsonObject(), fields));
                answer.addProperty("status", "OK");
                return answer;
            }
        }
        // A request with no "placeid" parameter arrives as an empty id, matches no seed place and
        // gets NOT_FOUND here, whereas Google answers INVALID_REQUEST when the place id is
        // missing.
        answer.addProperty("status", "NOT_FOUND");
        return answer;
    }

    /**
     * The content page (contentapp.aspx / AboutUsApp.aspx) for id and language; language 1 when
     * the page has no text in the asked one.
     */
    static String cmsPage(Store store, int id, int languageId) throws StubServer.Failure {
        JsonObject fallback = null;
        for (JsonElement e : store.seed("profile").getAsJsonArray("cmsPages")) {
            JsonObject page = e.getAsJsonObject();
            if (page.get("id").getAsInt() == id) {
                if (page.get("languageId").getAsInt() == languageId) {
                    return html(page);
                }
                if (page.get("languageId").getAsInt() == 1) {
                    fallback = page;
                }
            }
        }
        if (fallback == null) {
            throw new StubServer.Failure("No page " + id);
        }
        return html(fallback);
    }

    /* ------------------------------------ helpers ------------------------------------ */

    private static String html(JsonObject page) {
        return "<html><head><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                + page.get("title").getAsString() + "</h1>" + page.get("body").getAsString() + "</body></html>";
    }

    private static JsonObject placeResult(JsonObject place, String fields) {
        JsonObject all = new JsonObject();
        all.addProperty("place_id", place.get("place_id").getAsString());
        all.addProperty("name", place.get("name").getAsString());
        all.addProperty("formatted_address", place.get("formatted_address").getAsString());
        all.add("address_components", place.get("address_components").deepCopy());
        JsonObject location = new JsonObject();
        location.add("lat", place.get("lat"));
        location.add("lng", place.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        all.add("geometry", geometry);
        all.add("types", place.has("types") ? place.get("types").deepCopy() : new JsonArray());
        if (fields == null || fields.trim().isEmpty()) {
            return all;
        }
        JsonObject some = new JsonObject();
        for (String field : fields.split(",")) {
            if (all.has(field.trim())) {
                some.add(field.trim(), all.get(field.trim()));
            }
        }
        return some;
    }

    private static JsonArray matches(String text, String query) {
        JsonArray array = new JsonArray();
        int at = query.isEmpty() ? -1 : text.toLowerCase(Locale.ROOT).indexOf(query);
        if (at >= 0) {
            JsonObject match = new JsonObject();
            match.addProperty("offset", at);
            match.addProperty("length", query.length());
            array.add(match);
        }
        return array;
    }

    static JsonObject customer(Store store, int customerId) throws StubServer.Failure {
        JsonObject customer = find(store.table("customers"), "customerId", customerId);
        if (customer == null) {
            throw new StubServer.Failure("No such customer");
        }
        return customer;
    }

    /** The customer as the app reads it (CustomerDetailsSerializer): place names, no secrets. */
    private static JsonObject customerView(Store store, JsonObject customer) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"customerId", "registertype", "countryId", "stateId", "cityId", "badgeCount"}) {
            view.addProperty(key, customer.has(key) ? customer.get(key).getAsInt() : 0);
        }
        for (String key : new String[]{"name", "phone", "email", "area"}) {
            view.addProperty(key, customer.has(key) ? customer.get(key).getAsString() : "");
        }
        for (String key : new String[]{"isVerified", "isActivate"}) {
            view.addProperty(key, customer.has(key) && customer.get(key).getAsBoolean());
        }
        view.addProperty("countryName", nameOf(store, "countries", "countryId", customer, "countryName"));
        view.addProperty("stateName", nameOf(store, "states", "stateId", customer, "stateName"));
        view.addProperty("cityName", nameOf(store, "cities", "cityId", customer, "cityName"));
        return view;
    }

    /** The row's customer and appType (1 when the row has none) match the request's userId and appType. */
    private static boolean isFor(JsonObject row, JsonObject body) {
        int appType = row.has("appType") ? row.get("appType").getAsInt() : 1;
        return row.get("customerId").getAsInt() == body.get("userId").getAsInt()
                && appType == (body.has("appType") ? body.get("appType").getAsInt() : 1);
    }

    private static long time(JsonObject row) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(row.get("date").getAsString()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject find(JsonArray table, String key, int id) {
        for (JsonElement e : table) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean remove(JsonArray table, String key, int id) {
        for (Iterator<JsonElement> it = table.iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get(key).getAsInt() == id) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** A location list: countries from the start seed, states and cities from the account seed. */
    private static JsonArray locations(Store store, String list) {
        JsonObject seed = store.seed(list.equals("countries") ? "start" : "account");
        return seed.has(list) ? seed.getAsJsonArray(list) : new JsonArray();
    }

    /** The name in the seeds' location list (countries, states, cities) of the customer's id. */
    private static String nameOf(Store store, String list, String idKey, JsonObject customer, String nameKey) {
        JsonObject row = find(locations(store, list), idKey, customer.has(idKey) ? customer.get(idKey).getAsInt() : 0);
        return row != null ? row.get(nameKey).getAsString() : "";
    }

    /** The id of the seeds' location with that name (ignoring case), 0 when there is none. */
    private static int idOf(Store store, String list, String nameKey, String name, String idKey) {
        for (JsonElement e : locations(store, list)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(nameKey) && row.get(nameKey).getAsString().equalsIgnoreCase(name)) {
                return row.get(idKey).getAsInt();
            }
        }
        return 0;
    }
}
