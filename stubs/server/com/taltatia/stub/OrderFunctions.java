package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server functions of the food orders area: order list and details, delete, cancel,
 * reorder check, driver / vendor position, the map route, reviews and reward points.
 * Orders are the ones addOrdersV2 keeps in store.table("orders"), in the shape the app's
 * OrderDetailsSerializer reads (orderId, orderNo, orderStatusFlag, orderTypeFlag, totalAmount,
 * latitude/longitude of the delivery, orderItems[] with restaurantId, subTotal, totalPrice, ...),
 * plus the customerId that placed them; a line's restaurant position, address and e-mail come
 * from the food seed's restaurants when the line lacks them. Reviews the app sends go to
 * store.table("reviews").
 */
public class OrderFunctions {

    static final String DATE = "MM/dd/yyyy hh:mm:ss a";

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("orders");

        server.on("getCustomerOrderList", body -> {
            String customerId = text(body, "customerId");
            boolean current = integer(body, "orderFlag") == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders(store)) {
                if (!customerId.equals(customerOf(order)) || order.has("isDeleted") && order.get("isDeleted").getAsBoolean()) {
                    continue;
                }
                if (contains(seed.getAsJsonArray("currentStatuses"), integer(order, "orderStatusFlag")) == current) {
                    rows.add(order);
                }
            }
            rows.sort((a, b) -> Integer.compare(integer(b, "orderId"), integer(a, "orderId")));
            JsonArray page = new JsonArray();
            int size = Math.max(1, integer(body, "pageSize"));
            int from = (Math.max(1, integer(body, "pageNo")) - 1) * size;
            for (int i = from; i < rows.size() && i < from + size; i++) {
                JsonObject order = rows.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("orderId", text(order, "orderId"));
                row.addProperty("orderNo", text(order, "orderNo"));
                row.addProperty("currencySymbol", text(order, "currencySymbol"));
                row.addProperty("currencyPosition", text(order, "currencyPosition"));
                row.addProperty("netTotal", number(order, "totalAmount"));
                row.addProperty("orderStatusFlag", integer(order, "orderStatusFlag"));
                row.addProperty("orderDate", text(order, "orderDate"));
                row.addProperty("deliveryDate", deliveryDate(order));
                row.addProperty("orderType", integer(order, "orderTypeFlag"));
                row.addProperty("restaurantName", text(firstItem(order), "restaurantName"));
                page.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("orderList", page);
            return result;
        });

        server.on("deleteOrder", body -> {
            JsonObject order;
            try {
                order = order(store, body);
            } catch (StubServer.Failure notFood) {
                order = GroceryFunctions.order(store, integer(body, "orderId"));
                if (order == null) {
                    throw notFood;
                }
            }
            if (!contains(seed.getAsJsonArray("deletableStatuses"), integer(order, "orderStatusFlag"))) {
                throw new StubServer.Failure("Only finished orders can be deleted");
            }
            order.addProperty("isDeleted", true);
            return new JsonObject();
        });

        server.on("getOrderDetails", body -> {
            JsonObject details = order(store, body).deepCopy();
            int status = integer(details, "orderStatusFlag");
            details.addProperty("orderStatus", text(seed.getAsJsonObject("statusNames"), String.valueOf(status)));
            int driverId = integer(details, "driverId");
            for (JsonElement driver : seed.getAsJsonArray("drivers")) {
                if (integer(driver.getAsJsonObject(), "driverId") == driverId) {
                    for (Map.Entry<String, JsonElement> e : driver.getAsJsonObject().entrySet()) {
                        details.add(e.getKey(), e.getValue());
                    }
                }
            }
            for (JsonElement e : items(details)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject restaurant = restaurant(store, integer(item, "restaurantId"));
                for (String key : new String[]{"restaurantName", "email", "address1", "latitude", "longitude"}) {
                    if (text(item, key).isEmpty() && restaurant.has(key)) {
                        item.add(key, restaurant.get(key));
                    }
                }
            }
            // The order was sent with deliveryAddress and a "dd/MM/yyyy HH:mm" date; the details
            // are read as fullAddress and in the server's date form.
            if (text(details, "fullAddress").isEmpty()) {
                details.addProperty("fullAddress", text(details, "deliveryAddress"));
            }
            details.addProperty("deliveryDate", deliveryDate(details));
            addRatedFlags(store, details, text(details, "orderId"));
            if (!details.has("transactionStatus")) {
                // Cash orders are settled on delivery; online ones once the gateway reported paid.
                details.addProperty("transactionStatus", integer(details, "paymentTypeFlag") <= 1 || integer(details, "paymentStatusFlag") == 1);
            }
            return details;
        });

        server.on("cancelOrderForCustomer_V1", body -> {
            JsonObject order = order(store, body);
            if (!contains(seed.getAsJsonArray("cancellableStatuses"), integer(order, "orderStatusFlag"))) {
                throw new StubServer.Failure("This order can no longer be cancelled");
            }
            order.addProperty("orderStatusFlag", integer(body, "orderStatus"));
            order.addProperty("cancelComment", text(body, "comment"));
            return new JsonObject();
        });

        server.on("checkMenuItemAvailability", body -> {
            JsonObject order = order(store, body);
            JsonArray menuItems = new JsonArray();
            boolean anyChange = false;
            for (JsonElement e : items(order)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject menu = menuItem(store, integer(item, "restaurantId"), menuItemId(item));
                if (menu == null || menu.has("isAvailable") && !menu.get("isAvailable").getAsBoolean()
                        || menu.has("isOffline") && menu.get("isOffline").getAsBoolean()) {
                    anyChange = true;
                    continue;
                }
                JsonObject line = menu.deepCopy();
                line.addProperty("menuItemId", menuItemId(item));
                line.addProperty("quantity", Math.max(1, integer(item, "quantity")));
                line.addProperty("restaurantId", integer(item, "restaurantId"));
                line.addProperty("restaurantName", text(item, "restaurantName"));
                line.addProperty("address1", text(item, "address1"));
                if (!line.has("menuItemName")) {
                    line.addProperty("menuItemName", text(item, "itemName"));
                }
                if (!line.has("currencySymbol")) {
                    line.addProperty("currencySymbol", text(order, "currencySymbol"));
                    line.addProperty("currencyPosition", text(order, "currencyPosition"));
                }
                if (item.has("optionParameterList")) {
                    line.add("cartOptionParameterList", item.get("optionParameterList"));
                }
                if (item.has("appetizingOptionList")) {
                    line.add("cartAppetizingOptionList", item.get("appetizingOptionList"));
                }
                if (item.has("price") && item.get("price").isJsonObject()) {
                    JsonArray prices = new JsonArray();
                    prices.add(item.get("price"));
                    line.add("cartPriceList", prices);
                }
                menuItems.add(line);
            }
            JsonObject result = new JsonObject();
            result.addProperty("isAnyChange", anyChange);
            result.add("orderItems", anyChange ? new JsonArray() : menuItems);
            return result;
        });

        // The driver moves from the restaurant of his running order towards its delivery point,
        // one step of the way at every position request.
        server.on("getDriverLatLong", body -> {
            int driverId = integer(body, "driverId");
            for (JsonObject order : orders(store)) {
                if (integer(order, "driverId") == driverId && driverId > 0
                        && contains(seed.getAsJsonArray("trackableStatuses"), integer(order, "orderStatusFlag"))) {
                    JsonObject item = withPosition(store, firstItem(order));
                    double progress = Math.min(1, number(order, "driverProgress") + seed.get("driverStep").getAsDouble());
                    order.addProperty("driverProgress", progress);
                    JsonObject result = new JsonObject();
                    result.addProperty("latitude", number(item, "latitude") + (number(order, "latitude") - number(item, "latitude")) * progress);
                    result.addProperty("longitude", number(item, "longitude") + (number(order, "longitude") - number(item, "longitude")) * progress);
                    return result;
                }
            }
            throw new StubServer.Failure("Driver location not found");
        });

        server.on("getVendorLatLong", body -> {
            int restaurantId = integer(body, "restaurantId");
            for (JsonObject order : orders(store)) {
                for (JsonElement e : items(order)) {
                    JsonObject item = withPosition(store, e.getAsJsonObject());
                    if (integer(item, "restaurantId") == restaurantId && number(item, "latitude") != 0) {
                        JsonObject result = new JsonObject();
                        result.addProperty("latitude", number(item, "latitude"));
                        result.addProperty("longitude", number(item, "longitude"));
                        return result;
                    }
                }
            }
            throw new StubServer.Failure("Restaurant location not found");
        });

        // Unlike the Google Directions service, which returns a route along roads with legs,
        // distances and durations, this stub returns one route whose overview_polyline is the
        // straight line from origin to destination, cut into four equal steps (five points). It
        // reads only the origin and destination query parameters and ignores all others, such as
        // the key or the travel mode.
        server.onPath("/maps/api/directions/json", req -> directions(req.query.get("origin"), req.query.get("destination")));

        server.on("addRestaurantReview", body -> addReview(store, seed, body, "vendor"));
        server.on("addDriverReview", body -> addReview(store, seed, body, "driver"));

        // Average of each restaurant question over the reviews the restaurant got.
        server.on("getRestaurantWiseReview", body -> {
            int restaurantId = integer(body, "restaurantId");
            Map<Integer, double[]> sums = new LinkedHashMap<>();
            for (JsonElement e : store.table("reviews")) {
                JsonObject r = e.getAsJsonObject();
                if ("vendor".equals(text(r, "reviewType")) && integer(r, "restaurantId") == restaurantId) {
                    for (JsonElement q : r.getAsJsonArray("review")) {
                        double[] sum = sums.computeIfAbsent(integer(q.getAsJsonObject(), "id"), k -> new double[2]);
                        sum[0] += number(q.getAsJsonObject(), "rate");
                        sum[1]++;
                    }
                }
            }
            List<Integer> vendorQuestions = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("questions")) {
                if (integer(e.getAsJsonObject(), "queType") == 3) {
                    vendorQuestions.add(integer(e.getAsJsonObject(), "questionId"));
                }
            }
            // The food area's seeded ratings give one rate per restaurant question, in order.
            for (JsonElement e : seededRatings(store)) {
                JsonObject r = e.getAsJsonObject();
                if (integer(r, "restaurantId") == restaurantId) {
                    JsonArray rates = r.getAsJsonArray("rates");
                    for (int i = 0; i < rates.size() && i < vendorQuestions.size(); i++) {
                        double[] sum = sums.computeIfAbsent(vendorQuestions.get(i), k -> new double[2]);
                        sum[0] += rates.get(i).getAsDouble();
                        sum[1]++;
                    }
                }
            }
            JsonArray list = new JsonArray();
            if (!sums.isEmpty()) {
                for (JsonElement e : seed.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if (integer(q, "queType") == 3) {
                        double[] sum = sums.getOrDefault(integer(q, "questionId"), new double[]{0, 1});
                        JsonObject row = new JsonObject();
                        row.addProperty("title", text(q, "question"));
                        row.addProperty("avgRate", sum[0] / sum[1]);
                        row.addProperty("rate", (int) Math.round(sum[0] / sum[1]));
                        list.add(row);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("listReview", list);
            return result;
        });

        // Reviews that cooks left about the customer (seed), newest first, paged.
        server.on("getCustomerDriverReviewByVendor", body -> {
            String customerId = text(body, "customerId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("customerReviews")) {
                JsonObject r = e.getAsJsonObject();
                if (customerId.equals(text(r, "customerId"))) {
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> Long.compare(time(text(b, "reviewDate")), time(text(a, "reviewDate"))));
            JsonArray page = new JsonArray();
            int size = Math.max(1, integer(body, "pageSize"));
            int from = (Math.max(1, integer(body, "pageNo")) - 1) * size;
            for (int i = from; i < rows.size() && i < from + size; i++) {
                JsonObject r = rows.get(i);
                JsonObject row = new JsonObject();
                for (String key : new String[]{"title", "orderNo", "comment", "restaurantName", "name", "reviewDate"}) {
                    row.addProperty(key, text(r, key));
                }
                row.addProperty("orderId", integer(r, "orderId"));
                double avg = average(r.getAsJsonArray("review"));
                row.addProperty("avgRate", avg);
                row.addProperty("rate", (int) Math.round(avg));
                row.addProperty("isRead", isRead(store, customerId, text(r, "orderId")));
                page.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("reviewList", page);
            return result;
        });

        server.on("updateCustomerDriverReview", body -> {
            JsonObject read = new JsonObject();
            read.addProperty("customerId", text(body, "customerId"));
            read.addProperty("orderId", text(body, "orderId"));
            store.table("reviewReads").add(read);
            return new JsonObject();
        });

        server.on("getCustomerDriverReviewDetail", body -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("customerReviews")) {
                JsonObject r = e.getAsJsonObject();
                if (text(body, "customerId").equals(text(r, "customerId")) && text(body, "orderId").equals(text(r, "orderId"))) {
                    for (JsonElement q : r.getAsJsonArray("review")) {
                        int id = integer(q.getAsJsonObject(), "id");
                        JsonObject question = question(seed, id);
                        JsonObject row = new JsonObject();
                        row.addProperty("questionId", id);
                        row.addProperty("queType", integer(question, "queType"));
                        row.addProperty("rate", integer(q.getAsJsonObject(), "rate"));
                        row.addProperty("review", integer(q.getAsJsonObject(), "rate"));
                        row.addProperty("question", text(question, "question"));
                        row.addProperty("name", text(r, "name"));
                        row.addProperty("comment", text(r, "comment"));
                        list.add(row);
                    }
                }
            }
            if (list.size() == 0) {
                throw new StubServer.Failure("Review not found");
            }
            JsonObject result = new JsonObject();
            result.add("reviewDetailsList", list);
            return result;
        });

        // Points from the delivered orders of the customer: pointsPerAmount per unit paid.
        server.on("getCustomerRevertPoint", body -> {
            String customerId = text(body, "customerId");
            double paid = 0;
            for (JsonObject order : orders(store)) {
                if (customerId.equals(customerOf(order)) && integer(order, "orderStatusFlag") == 6) {
                    paid += number(order, "totalAmount");
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("revertPoints", (int) Math.floor(paid * seed.get("pointsPerAmount").getAsDouble()));
            return result;
        });
    }

    /** Whether the order's restaurant and its driver were rated, as its details tell them. */
    private static void addRatedFlags(Store store, JsonObject target, String orderId) {
        target.addProperty("isRateToVendor", review(store, "vendor", orderId) != null);
        target.addProperty("isRateToDriver", review(store, "driver", orderId) != null);
    }

    /**
     * The customer's latest delivered order that is not fully rated (restaurant, and driver if it
     * had one), added to the customer's userInfo as orderId, driverId and its details' rating
     * flags; nothing when there is none.
     */
    static void addOrderToRate(Store store, int customerId, JsonObject userInfo) {
        JsonObject latest = null;
        JsonObject flags = null;
        for (JsonObject order : orders(store)) {
            if (!String.valueOf(customerId).equals(customerOf(order)) || integer(order, "orderStatusFlag") != 6
                    || order.has("isDeleted") && order.get("isDeleted").getAsBoolean()
                    || latest != null && integer(order, "orderId") < integer(latest, "orderId")) {
                continue;
            }
            JsonObject rated = new JsonObject();
            addRatedFlags(store, rated, text(order, "orderId"));
            if (!rated.get("isRateToVendor").getAsBoolean()
                    || !rated.get("isRateToDriver").getAsBoolean() && integer(order, "driverId") > 0) {
                latest = order;
                flags = rated;
            }
        }
        if (latest != null) {
            userInfo.addProperty("orderId", integer(latest, "orderId"));
            userInfo.addProperty("driverId", integer(latest, "driverId"));
            userInfo.add("isRateToVendor", flags.get("isRateToVendor"));
            userInfo.add("isRateToDriver", flags.get("isRateToDriver"));
        }
    }

    private static JsonObject addReview(Store store, JsonObject seed, JsonObject body, String type) throws StubServer.Failure {
        JsonObject info = body.getAsJsonObject("ReviewInfo");
        JsonObject order = order(store, info);
        if (integer(order, "orderStatusFlag") != 6) {
            throw new StubServer.Failure("Only delivered orders can be rated");
        }
        if (review(store, type, text(order, "orderId")) != null) {
            throw new StubServer.Failure("This order is already rated");
        }
        if ("driver".equals(type) && integer(info, "driverId") != integer(order, "driverId")) {
            throw new StubServer.Failure("This driver did not deliver the order");
        }
        JsonObject review = info.deepCopy();
        review.addProperty("reviewType", type);
        review.addProperty("orderId", text(order, "orderId"));
        review.addProperty("reviewDate", new SimpleDateFormat(DATE, Locale.US).format(new Date()));
        store.table("reviews").add(review);
        return new JsonObject();
    }

    /** A route from origin to destination ("lat,lng"), as an encoded polyline of 5 points. */
    static String directions(String origin, String destination) {
        JsonObject reply = new JsonObject();
        double[] from = latLng(origin), to = latLng(destination);
        // Origin and destination are read only as "lat,lng" pairs, and the point 0,0 counts as
        // missing. Any other text gives NOT_FOUND, whereas the real service also accepts addresses
        // or place names and geocodes them.
        if (from == null || to == null || from[0] == 0 && from[1] == 0 || to[0] == 0 && to[1] == 0) {
            reply.addProperty("status", "NOT_FOUND");
            reply.add("routes", new JsonArray());
            return reply.toString();
        }
        StringBuilder points = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (int i = 0; i <= 4; i++) {
            long lat = Math.round((from[0] + (to[0] - from[0]) * i / 4) * 1e5);
            long lng = Math.round((from[1] + (to[1] - from[1]) * i / 4) * 1e5);
            encode(lat - lastLat, points);
            encode(lng - lastLng, points);
            lastLat = lat;
            lastLng = lng;
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("points", points.toString());
        JsonObject route = new JsonObject();
        route.add("overview_polyline", overview);
        JsonArray routes = new JsonArray();
        routes.add(route);
        reply.addProperty("status", "OK");
        reply.add("routes", routes);
        return reply.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static double[] latLng(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<JsonObject> orders(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.table("orders")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject order(Store store, JsonObject body) throws StubServer.Failure {
        String orderId = text(body, "orderId");
        for (JsonObject order : orders(store)) {
            if (orderId.equals(text(order, "orderId"))) {
                return order;
            }
        }
        throw new StubServer.Failure("Order not found");
    }

    private static String customerOf(JsonObject order) {
        if (order.has("customerId")) {
            return text(order, "customerId");
        }
        return order.has("OrderInfo") ? text(order.getAsJsonObject("OrderInfo"), "customerId") : "";
    }

    private static JsonArray items(JsonObject order) {
        return order.has("orderItems") ? order.getAsJsonArray("orderItems") : new JsonArray();
    }

    private static JsonObject firstItem(JsonObject order) {
        JsonArray items = items(order);
        return items.size() > 0 ? items.get(0).getAsJsonObject() : new JsonObject();
    }

    private static int menuItemId(JsonObject item) {
        return item.has("menuItemId") ? integer(item, "menuItemId") : integer(item, "orderItemId");
    }

    /** The restaurant's menu item from the food browse seed data, if that area keeps one. */
    private static JsonObject menuItem(Store store, int restaurantId, int menuItemId) {
        try {
            return find(store.seed("food").get("menuItems"), restaurantId, menuItemId, false);
        } catch (IllegalStateException noSeed) {
            return null;
        }
    }

    /** The food area's seeded restaurant (position, address, e-mail), or an empty object. */
    private static JsonObject restaurant(Store store, int restaurantId) {
        try {
            for (JsonElement e : store.seed("food").getAsJsonArray("restaurants")) {
                if (integer(e.getAsJsonObject(), "restaurantId") == restaurantId) {
                    return e.getAsJsonObject();
                }
            }
        } catch (IllegalStateException noSeed) {
            // no food seed: nothing to add
        }
        return new JsonObject();
    }

    /** An order line with the restaurant's position, from the line or else from the seed. */
    private static JsonObject withPosition(Store store, JsonObject item) {
        if (number(item, "latitude") != 0) {
            return item;
        }
        JsonObject restaurant = restaurant(store, integer(item, "restaurantId"));
        JsonObject copy = item.deepCopy();
        copy.addProperty("latitude", number(restaurant, "latitude"));
        copy.addProperty("longitude", number(restaurant, "longitude"));
        return copy;
    }

    private static JsonArray seededRatings(Store store) {
        try {
            JsonObject food = store.seed("food");
            return food.has("ratings") ? food.getAsJsonArray("ratings") : new JsonArray();
        } catch (IllegalStateException noSeed) {
            return new JsonArray();
        }
    }

    private static JsonObject find(JsonElement node, int restaurantId, int menuItemId, boolean inRestaurant) {
        if (node == null || node.isJsonNull() || node.isJsonPrimitive()) {
            return null;
        }
        if (node.isJsonArray()) {
            for (JsonElement e : node.getAsJsonArray()) {
                JsonObject f = find(e, restaurantId, menuItemId, inRestaurant);
                if (f != null) {
                    return f;
                }
            }
            return null;
        }
        JsonObject o = node.getAsJsonObject();
        if (o.has("menuItemId") && integer(o, "menuItemId") == menuItemId
                && (inRestaurant || integer(o, "restaurantId") == restaurantId)) {
            return o;
        }
        boolean here = inRestaurant || o.has("restaurantId") && integer(o, "restaurantId") == restaurantId && !o.has("menuItemId");
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonObject f = find(e.getValue(), restaurantId, menuItemId, here);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject review(Store store, String type, String orderId) {
        for (JsonElement e : store.table("reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (type.equals(text(r, "reviewType")) && orderId.equals(text(r, "orderId"))) {
                return r;
            }
        }
        return null;
    }

    private static boolean isRead(Store store, String customerId, String orderId) {
        for (JsonElement e : store.table("reviewReads")) {
            JsonObject r = e.getAsJsonObject();
            if (customerId.equals(text(r, "customerId")) && orderId.equals(text(r, "orderId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject question(JsonObject seed, int id) {
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            if (integer(e.getAsJsonObject(), "questionId") == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static double average(JsonArray rates) {
        double sum = 0;
        for (JsonElement e : rates) {
            sum += number(e.getAsJsonObject(), "rate");
        }
        return rates.size() == 0 ? 0 : sum / rates.size();
    }

    private static String deliveryDate(JsonObject order) {
        String date = text(order, "deliveryDate");
        SimpleDateFormat sent = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        sent.setLenient(false);
        java.text.ParsePosition at = new java.text.ParsePosition(0);
        Date parsed = sent.parse(date, at);
        return parsed != null && at.getIndex() == date.length() ? new SimpleDateFormat(DATE, Locale.US).format(parsed) : date;
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.US).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean contains(JsonArray values, int value) {
        return values.contains(new JsonPrimitive(value));
    }

    static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int integer(JsonObject o, String key) {
        String t = text(o, key);
        try {
            return t.isEmpty() ? 0 : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double number(JsonObject o, String key) {
        String t = text(o, key);
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
