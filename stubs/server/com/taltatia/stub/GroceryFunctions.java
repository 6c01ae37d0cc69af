package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in server functions of the grocery side: stores, products, wish list, offers, banners,
 * reviews, coupons, delivery charges, charities and grocery orders. Answers come from
 * the seed file seed/grocery.json and from what the app sent (kept in the Store's tables).
 */
final class GroceryFunctions {

    private GroceryFunctions() {
    }

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("grocery");

        server.on("getGroceryHomeBannerOfferList", body -> {
            int countryId = intOf(body, "countryId");
            JsonArray bannerList = new JsonArray();
            JsonArray offerBanner = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (countryId > 0 && intOf(b, "countryId") != countryId) {
                    continue;
                }
                (bool(b, "isOffer") ? offerBanner : bannerList).add(b.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("bannerList", bannerList);
            result.add("offerBanner", offerBanner);
            return result;
        });

        server.on("getGroceriesUserListV1", body -> {
            List<JsonObject> stores = storesFor(seed, store, body);
            String keyword = str(body, "searchkeyword").trim().toLowerCase(Locale.ROOT);
            String filter = str(body, "filterFlag");
            List<Integer> types = ids(str(body, "groceryStoreType"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : stores) {
                if (!keyword.isEmpty() && !str(s, "storeName").toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
                if (!types.isEmpty()) {
                    boolean any = false;
                    for (JsonElement t : s.getAsJsonArray("storeTypes")) {
                        any |= types.contains(t.getAsInt());
                    }
                    if (!any) {
                        continue;
                    }
                }
                if (ids(filter).contains(1) && !isOpen(s)) {
                    continue;
                }
                if (ids(filter).contains(2) && activeOffers(seed, intOf(s, "groUsrId")).isEmpty()) {
                    continue;
                }
                out.add(s);
            }
            switch (intOf(body, "sortFlag")) {
                case 1:
                    out.sort(Comparator.comparingDouble((JsonObject s) -> s.get("reviewRate").getAsDouble()).reversed());
                    break;
                case 2:
                    out.sort(Comparator.comparing((JsonObject s) -> str(s, "storeName").toLowerCase(Locale.ROOT)));
                    break;
                case 3:
                    out.sort(Comparator.comparing((JsonObject s) -> str(s, "createdDate")).reversed());
                    break;
                default:
                    out.sort(Comparator.comparingDouble((JsonObject s) -> s.get("distance").getAsDouble()));
            }
            return storeList(page(out, body));
        });

        server.on("getNewGroceriesUserList", body -> {
            List<JsonObject> out = storesFor(seed, store, body);
            out.sort(Comparator.comparing((JsonObject s) -> str(s, "createdDate")).reversed());
            return storeList(page(out.subList(0, Math.min(10, out.size())), body));
        });

        server.on("getTop10GroceriesUserList", body -> {
            List<JsonObject> out = storesFor(seed, store, body);
            out.sort(Comparator.comparingInt((JsonObject s) -> intOf(s, "totalOrder")).reversed());
            return storeList(page(out.subList(0, Math.min(10, out.size())), body));
        });

        server.on("getGroceryProfile", body -> {
            int id = intOf(body, "groUsrId");
            for (JsonObject s : allStores(seed, store)) {
                if (intOf(s, "groUsrId") == id) {
                    return s;
                }
            }
            throw new StubServer.Failure("Store not found");
        });

        server.on("getGroceryWiseReview", body -> {
            int id = intOf(body, "groceryUserId");
            JsonArray list = new JsonArray();
            for (JsonElement q : seed.getAsJsonArray("ratingQuestions")) {
                int qid = intOf(q.getAsJsonObject(), "id");
                double sum = 0;
                int n = 0;
                for (JsonObject r : reviewsTo(seed, store, id, 4)) {
                    for (JsonElement rate : r.getAsJsonArray("review")) {
                        if (intOf(rate.getAsJsonObject(), "id") == qid) {
                            sum += rate.getAsJsonObject().get("rate").getAsDouble();
                            n++;
                        }
                    }
                }
                if (n > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", str(q.getAsJsonObject(), "title"));
                    row.addProperty("avgRate", Math.round(sum / n * 10) / 10.0);
                    list.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("listReview", list);
            return result;
        });

        server.on("getAllGroceryProduct_V2", body -> {
            int storeId = intOf(body, "groUsrId");
            JsonObject s = storeById(seed, store, storeId);
            if (s == null) {
                throw new StubServer.Failure("Store not found");
            }
            int customerId = intOf(body, "customerId");
            int categoryId = intOf(body, "categoryId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (intOf(p, "groceryUserId") != storeId || (categoryId > 0 && intOf(p, "categoryId") != categoryId)) {
                    continue;
                }
                for (JsonElement w : p.getAsJsonArray("weights")) {
                    rows.add(productRow(seed, store, p, w.getAsJsonObject(), customerId));
                }
            }
            JsonObject result = new JsonObject();
            result.add("groceryproduct", toArray(page(rows, body)));
            return result;
        });

        server.on("addRemoveGroceryProductWishList", body -> {
            int customerId = intOf(body, "customerId");
            int productId = intOf(body, "productId");
            if (customerId <= 0) {
                throw new StubServer.Failure("Please login to use the wish list");
            }
            if (product(seed, productId) == null) {
                throw new StubServer.Failure("Product not found");
            }
            JsonArray wish = store.table("groceryWishList");
            for (int i = wish.size() - 1; i >= 0; i--) {
                JsonObject w = wish.get(i).getAsJsonObject();
                if (intOf(w, "customerId") == customerId && intOf(w, "productId") == productId) {
                    wish.remove(i);
                }
            }
            if (intOf(body, "operationFlag") == 1) {
                JsonObject w = new JsonObject();
                w.addProperty("customerId", customerId);
                w.addProperty("productId", productId);
                wish.add(w);
            }
            return new JsonObject();
        });

        server.on("getGroceryProductWishList_V1", body -> {
            int customerId = intOf(body, "customerId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.table("groceryWishList")) {
                JsonObject w = e.getAsJsonObject();
                if (intOf(w, "customerId") != customerId) {
                    continue;
                }
                JsonObject p = product(seed, intOf(w, "productId"));
                if (p != null) {
                    rows.add(productRow(seed, store, p, p.getAsJsonArray("weights").get(0).getAsJsonObject(), customerId));
                }
            }
            JsonObject result = new JsonObject();
            result.add("productWishList", toArray(page(rows, body)));
            return result;
        });

        server.on("getGroceryOfferList", body -> {
            int countryId = intOf(body, "countryId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : allStores(seed, store)) {
                if (countryId > 0 && intOf(s, "countryId") != countryId) {
                    continue;
                }
                for (JsonObject o : activeOffers(seed, intOf(s, "groUsrId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("groUsrId", intOf(s, "groUsrId"));
                    row.addProperty("logo", str(s, "logo"));
                    row.addProperty("storeName", str(s, "storeName"));
                    row.addProperty("offerId", intOf(o, "offerId"));
                    row.addProperty("title", str(o, "offerTitle"));
                    row.addProperty("description", str(o, "description"));
                    row.addProperty("couponCode", str(o, "couponCode"));
                    rows.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("offerList", toArray(page(rows, body)));
            return result;
        });

        server.on("getGroceryCharityUserList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("charities")) {
                JsonObject c = e.getAsJsonObject();
                if ((intOf(body, "countryId") > 0 && intOf(c, "countryId") != intOf(body, "countryId"))
                        || (intOf(body, "stateId") > 0 && intOf(c, "StateId") != intOf(body, "stateId"))
                        || (intOf(body, "cityId") > 0 && intOf(c, "cityId") != intOf(body, "cityId"))) {
                    continue;
                }
                rows.add(c.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("CharityUserList", toArray(page(rows, body)));
            return result;
        });

        server.on("GetGroceryDeliveryChargeCalculationV1", body -> {
            double km = distanceKm(dbl(body, "startLatitude"), dbl(body, "startLongitude"),
                    dbl(body, "endLatitude"), dbl(body, "endLongitude"));
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (intOf(v, "countryId") != intOf(body, "countryId")) {
                    continue;
                }
                double maxKm = dbl(v, "maximumKM");
                double charge = dbl(v, "fareBaase") + Math.min(km, maxKm) * dbl(v, "distancePerKM")
                        + Math.max(0, km - maxKm) * dbl(v, "increasedPriceKM");
                JsonObject row = v.deepCopy();
                row.remove("countryId");
                row.addProperty("distance", round2(km));
                row.addProperty("deliveryCharge", round2(Math.max(charge, dbl(v, "minimumFare"))));
                list.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("deliveryChargeList", list);
            return result;
        });

        server.on("applyGroceryCouponCode", body -> coupon(seed, body));

        server.on("addGroceryOrder", body -> addOrder(seed, store, body.getAsJsonObject("OrderInfo")));

        server.on("getCustomerGroceryOrderList", body -> {
            int customerId = intOf(body, "customerId");
            boolean current = intOf(body, "orderFlag") == 1;
            List<JsonObject> rows = new ArrayList<>();
            JsonArray orders = store.table("groceryOrders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (intOf(o, "customerId") != customerId || bool(o, "isDeleted") || isFinished(intOf(o, "orderStatusFlag")) == current) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"orderId", "orderNo", "currencySymbol", "currencyPosition", "orderStatusFlag",
                        "orderStatus", "orderDate", "deliveryDate"}) {
                    row.add(key, o.get(key));
                }
                row.add("orderType", o.get("orderTypeFlag"));
                row.add("netTotal", o.get("totalAmount"));
                row.add("storeName", o.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("storeName"));
                rows.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("orderList", toArray(page(rows, body)));
            return result;
        });

        server.on("getCustomerGroceryOrderDetails", body -> {
            JsonObject o = order(store, intOf(body, "orderId"));
            if (o == null) {
                throw new StubServer.Failure("Order not found");
            }
            return o;
        });

        server.on("changeOrderStatusForGrocery", body -> {
            JsonObject o = order(store, intOf(body, "orderId"));
            if (o == null) {
                throw new StubServer.Failure("Order not found");
            }
            int status = intOf(body, "orderStatus");
            if (status == 11 && intOf(o, "orderStatusFlag") != 1) {
                throw new StubServer.Failure("The order can no longer be cancelled");
            }
            setStatus(o, status);
            return new JsonObject();
        });

        server.on("addReview", body -> {
            JsonObject info = body.getAsJsonObject("ReviewInfo");
            if (info == null || !info.has("review") || info.getAsJsonArray("review").size() == 0) {
                throw new StubServer.Failure("Please rate before sending");
            }
            JsonObject o = order(store, intOf(info, "orderId"));
            if (o == null || intOf(o, "customerId") != intOf(info, "senderId")) {
                throw new StubServer.Failure("Order not found");
            }
            boolean driver = intOf(info, "receiverUserType") == 3;
            if (bool(o, driver ? "isRateToDriver" : "isRateToGrocery")) {
                throw new StubServer.Failure("You have already rated this order");
            }
            JsonObject r = info.deepCopy();
            r.addProperty("reviewId", store.nextId("groceryReviews"));
            r.addProperty("reviewDate", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date()));
            r.addProperty("isRead", false);
            store.table("groceryReviews").add(r);
            o.addProperty(driver ? "isRateToDriver" : "isRateToGrocery", true);
            return new JsonObject();
        });

        // Reviews that stores left about the customer (addReview rows sent by a store), newest first, paged.
        server.on("getGroceryReview", body -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonArray reviews = store.table("groceryReviews");
            for (int i = reviews.size() - 1; i >= 0; i--) {
                JsonObject r = reviews.get(i).getAsJsonObject();
                if (intOf(r, "receiverId") != intOf(body, "userId") || intOf(r, "senderUserType") != intOf(body, "senderUserType")
                        || intOf(r, "receiverUserType") != intOf(body, "receiverUserType")) {
                    continue;
                }
                JsonObject o = order(store, intOf(r, "orderId"));
                JsonObject s = storeById(seed, store, intOf(r, "senderId"));
                double sum = 0;
                for (JsonElement q : r.getAsJsonArray("review")) {
                    sum += dbl(q.getAsJsonObject(), "rate");
                }
                double avg = r.getAsJsonArray("review").size() == 0 ? 0 : sum / r.getAsJsonArray("review").size();
                JsonObject row = new JsonObject();
                row.addProperty("orderId", intOf(r, "orderId"));
                row.addProperty("orderNo", str(o, "orderNo"));
                row.addProperty("comment", str(r, "comment"));
                row.addProperty("name", str(s, "storeName"));
                row.addProperty("restaurantName", str(s, "storeName"));
                row.addProperty("reviewDate", str(r, "reviewDate"));
                row.addProperty("avgRate", avg);
                row.addProperty("rate", (int) Math.round(avg));
                row.addProperty("isRead", bool(r, "isRead"));
                rows.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("reviewList", toArray(page(rows, body)));
            return result;
        });

        server.on("updateGroceryReview", body -> {
            for (JsonObject r : reviewsOf(store, body)) {
                r.addProperty("isRead", true);
            }
            return new JsonObject();
        });

        server.on("getGroceryReviewList", body -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : reviewsOf(store, body)) {
                for (JsonElement e : r.getAsJsonArray("review")) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("questionId", intOf(q, "id"));
                    row.addProperty("rate", intOf(q, "rate"));
                    row.addProperty("review", intOf(q, "rate"));
                    for (JsonElement t : seed.getAsJsonArray("ratingQuestions")) {
                        if (intOf(t.getAsJsonObject(), "id") == intOf(q, "id")) {
                            row.addProperty("question", str(t.getAsJsonObject(), "title"));
                        }
                    }
                    row.addProperty("name", str(storeById(seed, store, intOf(r, "senderId")), "storeName"));
                    row.addProperty("comment", str(r, "comment"));
                    list.add(row);
                }
            }
            if (list.size() == 0) {
                throw new StubServer.Failure("Review not found");
            }
            JsonObject result = new JsonObject();
            result.add("reviewDetailsList", list);
            return result;
        });

        server.on("reOrderGrocery", body -> {
            JsonObject old = order(store, intOf(body, "orderId"));
            if (old == null) {
                throw new StubServer.Failure("Order not found");
            }
            JsonObject info = old.deepCopy();
            info.remove("orderItems");
            info.addProperty("orderType", intOf(old, "orderTypeFlag"));
            info.addProperty("paymentType", intOf(old, "paymentTypeFlag"));
            info.addProperty("charityUserId", intOf(old, "charityId"));
            info.addProperty("deliveryDate", "");
            info.addProperty("couponCode", "");
            JsonArray lines = new JsonArray();
            for (JsonElement e : old.getAsJsonArray("orderItems")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.addProperty("isCharity", bool(line, "isOrderForCharity"));
                if (dbl(line, "netprice") <= 0 && intOf(line, "quantity") != 0) {
                    continue;
                }
                // A product gone, priced otherwise or short of stock is reported, and nothing is stored.
                JsonObject[] pw = weightPrice(seed, intOf(line, "productWeightPriceId"));
                if (pw == null || Math.abs(dbl(pw[1], "price") - dbl(line, "price")) > 0.005 || intOf(line, "quantity") > intOf(pw[1], "qty")) {
                    JsonObject changed = new JsonObject();
                    changed.addProperty("isAnyChange", true);
                    return changed;
                }
                lines.add(line);
            }
            info.add("orderItems", lines);
            info.addProperty("totalAmount", dbl(old, "cartTotal") + dbl(old, "deliveryCharges"));
            JsonObject result = addOrder(seed, store, info);
            JsonObject placed = order(store, Integer.parseInt(str(result, "orderId")));
            placed.addProperty("isRepeatedOrder", true);
            placed.addProperty("repeatedOrderId", intOf(old, "orderId"));
            return result;
        });

        server.on("getGroceryLatLong", body -> {
            JsonObject s = storeById(seed, store, intOf(body, "groceryUserId"));
            if (s == null) {
                throw new StubServer.Failure("Store not found");
            }
            // The store delivers its picked-up order itself: one step of the way from the store
            // towards the order's delivery point at every position request.
            double lat = dbl(s, "latitude"), lng = dbl(s, "longitude");
            for (JsonElement e : store.table("groceryOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (intOf(order, "groceryStoreId") == intOf(s, "groUsrId") && intOf(order, "orderStatusFlag") == 5) {
                    double progress = Math.min(1, dbl(order, "trackProgress") + seed.get("trackStep").getAsDouble());
                    order.addProperty("trackProgress", progress);
                    lat += (dbl(order, "latitude") - lat) * progress;
                    lng += (dbl(order, "longitude") - lng) * progress;
                    break;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("latitude", lat);
            result.addProperty("longitude", lng);
            return result;
        });
    }

    // ---- stores ----

    static List<JsonObject> allStores(JsonObject seed, Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            int id = intOf(s, "groUsrId");
            int orders = 0;
            for (JsonElement o : store.table("groceryOrders")) {
                JsonObject order = o.getAsJsonObject();
                if (intOf(order, "groceryStoreId") == id && intOf(order, "orderStatusFlag") == 6) {
                    orders++;
                }
            }
            s.addProperty("totalOrder", intOf(s, "totalOrder") + orders);
            double sum = 0;
            int n = 0;
            for (JsonObject r : reviewsTo(seed, store, id, 4)) {
                for (JsonElement rate : r.getAsJsonArray("review")) {
                    sum += rate.getAsJsonObject().get("rate").getAsDouble();
                    n++;
                }
            }
            s.addProperty("reviewRate", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
            s.addProperty("distance", 0);
            out.add(s);
        }
        return out;
    }

    private static List<JsonObject> storesFor(JsonObject seed, Store store, JsonObject body) {
        double lat = dbl(body, "latitude"), lng = dbl(body, "longitude");
        int countryId = intOf(body, "countryId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : allStores(seed, store)) {
            if (countryId > 0 && intOf(s, "countryId") != countryId) {
                continue;
            }
            if (lat != 0 && lng != 0 && dbl(s, "latitude") != 0 && dbl(s, "longitude") != 0) {
                s.addProperty("distance", Math.round(distanceKm(lat, lng, dbl(s, "latitude"), dbl(s, "longitude")) / 1.609344 * 10) / 10.0);
            }
            out.add(s);
        }
        return out;
    }

    private static JsonObject storeById(JsonObject seed, Store store, int id) {
        for (JsonObject s : allStores(seed, store)) {
            if (intOf(s, "groUsrId") == id) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject storeList(List<JsonObject> stores) {
        JsonObject result = new JsonObject();
        result.add("groceriesUser", toArray(stores));
        return result;
    }

    /** Open when both hours are set and the current time of day lies between them. */
    static boolean isOpen(JsonObject s) {
        String open = str(s, "openTime"), close = str(s, "closeTime");
        if (open.isEmpty() || close.isEmpty()) {
            return false;
        }
        String now = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
        return now.compareTo(open) >= 0 && now.compareTo(close) <= 0;
    }

    private static List<JsonObject> reviewsTo(JsonObject seed, Store store, int receiverId, int receiverUserType) {
        List<JsonObject> out = new ArrayList<>();
        if (receiverUserType == 4) {
            for (JsonElement e : seed.getAsJsonArray("storeReviews")) {
                if (intOf(e.getAsJsonObject(), "receiverId") == receiverId) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        for (JsonElement e : store.table("groceryReviews")) {
            JsonObject r = e.getAsJsonObject();
            if (intOf(r, "receiverId") == receiverId && intOf(r, "receiverUserType") == receiverUserType) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- products and offers ----

    private static JsonObject product(JsonObject seed, int productId) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (intOf(e.getAsJsonObject(), "productId") == productId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product and weight of a productWeightPriceId, or null. */
    private static JsonObject[] weightPrice(JsonObject seed, int productWeightPriceId) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            for (JsonElement w : e.getAsJsonObject().getAsJsonArray("weights")) {
                if (intOf(w.getAsJsonObject(), "productWeightPriceId") == productWeightPriceId) {
                    return new JsonObject[]{e.getAsJsonObject(), w.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject productRow(JsonObject seed, Store store, JsonObject p, JsonObject w, int customerId) {
        JsonObject row = p.deepCopy();
        row.remove("weights");
        for (String key : w.keySet()) {
            row.add(key, w.get(key));
        }
        row.addProperty("productImageThumb", str(p, "productImage"));
        JsonObject s = storeById(seed, store, intOf(p, "groceryUserId"));
        row.addProperty("storeName", str(s, "storeName"));
        row.addProperty("currencySymbol", str(s, "currencySymbol"));
        row.addProperty("currencyPosition", str(s, "currencyPosition"));
        boolean wished = false;
        for (JsonElement e : store.table("groceryWishList")) {
            JsonObject x = e.getAsJsonObject();
            wished |= customerId > 0 && intOf(x, "customerId") == customerId && intOf(x, "productId") == intOf(p, "productId");
        }
        row.addProperty("isWishList", wished);
        for (JsonObject o : activeOffers(seed, intOf(p, "groceryUserId"))) {
            if (intOf(o, "productId") == intOf(p, "productId")) {
                JsonObject offer = o.deepCopy();
                JsonObject[] free = weightPrice(seed, intOf(o, "freeItemId"));
                offer.addProperty("freeItemName", free == null ? "" : str(free[0], "productNameTitle") + " " + str(free[1], "weight"));
                row.add("productOffer", offer);
            }
        }
        return row;
    }

    private static List<JsonObject> activeOffers(JsonObject seed, int storeId) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (intOf(o, "groceryUserId") == storeId && ymd(str(o, "fromDate")).compareTo(today) <= 0
                    && ymd(str(o, "toDate")).compareTo(today) >= 0) {
                out.add(o);
            }
        }
        return out;
    }

    /** "MM/dd/yyyy" to "yyyyMMdd". */
    private static String ymd(String mdy) {
        String[] p = mdy.split("/");
        return p[2] + p[0] + p[1];
    }

    // ---- coupon ----

    /** The coupon's answer for a store, a basket total and its lines; fails when it does not apply. */
    static JsonObject coupon(JsonObject seed, JsonObject body) throws StubServer.Failure {
        String code = str(body, "couponCode").trim().toUpperCase(Locale.ROOT);
        JsonObject offer = null;
        for (JsonObject o : activeOffers(seed, intOf(body, "groUsrId"))) {
            if (str(o, "couponCode").equalsIgnoreCase(code)) {
                offer = o;
            }
        }
        if (offer == null) {
            throw new StubServer.Failure("Invalid coupon code");
        }
        double total = dbl(body, "totalAmount");
        if (total < dbl(offer, "minOrderAmount")) {
            throw new StubServer.Failure("The minimum order amount for this coupon is " + dbl(offer, "minOrderAmount") + ":");
        }
        int type = intOf(offer, "offerType");
        JsonObject result = new JsonObject();
        result.addProperty("offerType", type);
        result.addProperty("minimumAmount", dbl(offer, "minOrderAmount"));
        result.addProperty("isFreeShipping", type == 5);
        result.addProperty("isBonusCouponCode", false);
        double discount = 0;
        JsonArray items = body.has("objItemOffer") ? body.getAsJsonArray("objItemOffer") : new JsonArray();
        if (type == 1 || type == 2) {
            JsonObject item = null;
            for (JsonElement e : items) {
                if (intOf(e.getAsJsonObject(), "itemId") == intOf(offer, "productId")) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null || (type == 2 && intOf(item, "quantity") < intOf(offer, "quantity"))) {
                throw new StubServer.Failure("The basket does not hold the products of this coupon:");
            }
            if (type == 1) {
                discount = dbl(offer, "discountAmount") > 0 ? dbl(offer, "discountAmount") * intOf(item, "quantity")
                        : dbl(item, "amount") * dbl(offer, "discountPercentage") / 100;
                discount = Math.min(discount, dbl(item, "amount"));
                result.addProperty("discountItemId", intOf(item, "productWeightPriceId"));
            } else {
                JsonObject[] free = weightPrice(seed, intOf(offer, "freeItemId"));
                JsonObject f = free[0].deepCopy();
                f.remove("weights");
                for (String key : free[1].keySet()) {
                    f.add(key, free[1].get(key));
                }
                f.addProperty("freeQty", intOf(offer, "freeQuantity") * (intOf(item, "quantity") / intOf(offer, "quantity")));
                result.add("freeMenuItemDetails", f);
            }
        } else if (type == 3 || type == 4) {
            discount = dbl(offer, "discountAmount") > 0 ? dbl(offer, "discountAmount") : total * dbl(offer, "discountPercentage") / 100;
        }
        result.addProperty("discount", round2(discount));
        return result;
    }

    // ---- orders ----

    private static JsonObject addOrder(JsonObject seed, Store store, JsonObject info) throws StubServer.Failure {
        if (info == null) {
            throw new StubServer.Failure("Order information is missing");
        }
        JsonObject s = storeById(seed, store, intOf(info, "groceryStoreId"));
        if (s == null) {
            throw new StubServer.Failure("Store not found");
        }
        JsonArray sent = info.getAsJsonArray("orderItems");
        if (sent == null || sent.size() == 0) {
            throw new StubServer.Failure("The basket is empty");
        }
        int orderType = intOf(info, "orderType");
        String coupon = str(info, "couponCode");
        JsonArray items = new JsonArray();
        JsonArray couponItems = new JsonArray();
        double cartTotal = 0;
        for (JsonElement e : sent) {
            JsonObject line = e.getAsJsonObject();
            JsonObject[] pw = weightPrice(seed, intOf(line, "productWeightPriceId"));
            if (pw == null || intOf(pw[0], "groceryUserId") != intOf(s, "groUsrId")) {
                throw new StubServer.Failure("A product is no longer available: " + str(line, "productName"));
            }
            int qty = intOf(line, "quantity");
            boolean free = bool(line, "isFreeItem");
            double price = dbl(pw[1], "price");
            double net = free ? 0 : round2(price * qty);
            if (!free) {
                cartTotal += net;
                JsonObject c = new JsonObject();
                c.addProperty("itemId", intOf(pw[0], "productId"));
                c.addProperty("productWeightPriceId", intOf(pw[1], "productWeightPriceId"));
                c.addProperty("quantity", qty);
                c.addProperty("amount", net);
                couponItems.add(c);
            }
            JsonObject item = new JsonObject();
            item.addProperty("groceryUserId", intOf(s, "groUsrId"));
            item.addProperty("orderDetailId", items.size() + 1);
            item.addProperty("productId", intOf(pw[0], "productId"));
            item.addProperty("productWeightPriceId", intOf(pw[1], "productWeightPriceId"));
            item.addProperty("weightId", intOf(pw[1], "weightId"));
            item.addProperty("quantity", qty);
            item.addProperty("productName", str(pw[0], "productNameTitle"));
            item.addProperty("productCode", str(pw[0], "productCode"));
            item.addProperty("weightTitle", str(pw[1], "weight"));
            item.addProperty("price", price);
            item.addProperty("netprice", net);
            item.addProperty("isOrderForCharity", bool(line, "isCharity"));
            item.addProperty("storeName", str(s, "storeName"));
            item.addProperty("address1", str(s, "address1"));
            item.addProperty("email", str(s, "email"));
            item.addProperty("phone", str(s, "phone1"));
            item.addProperty("latitude", dbl(s, "latitude"));
            item.addProperty("longitude", dbl(s, "longitude"));
            items.add(item);
        }
        cartTotal = round2(cartTotal);
        double discount = 0;
        boolean freeShipping = false;
        String offerType = "0";
        if (!coupon.isEmpty()) {
            JsonObject req = new JsonObject();
            req.addProperty("groUsrId", intOf(s, "groUsrId"));
            req.addProperty("couponCode", coupon);
            req.addProperty("totalAmount", cartTotal);
            req.add("objItemOffer", couponItems);
            JsonObject applied = coupon(seed, req);
            discount = dbl(applied, "discount");
            freeShipping = bool(applied, "isFreeShipping");
            offerType = String.valueOf(intOf(applied, "offerType"));
        }
        double delivery = 0;
        if (orderType == 1 && !freeShipping) {
            delivery = intOf(s, "deliveryChargeType") == 2 ? dbl(s, "deliveryCost") : dbl(info, "deliveryCharges");
        }
        double total = round2(cartTotal + delivery - discount);
        // Grocery and food orders share one id sequence, as deleteOrder is one function for both.
        int id = store.nextId("orders");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "GR" + (100000 + id));
        o.addProperty("customerId", intOf(info, "customerId"));
        o.addProperty("groceryStoreId", intOf(s, "groUsrId"));
        o.addProperty("orderFrom", intOf(info, "orderFrom"));
        o.addProperty("orderTypeFlag", orderType);
        o.addProperty("paymentTypeFlag", intOf(info, "paymentType"));
        o.addProperty("paymentType", intOf(info, "paymentType") == 1 ? "Cash on delivery" : "Online payment");
        o.addProperty("paymentStatusFlag", 0);
        o.addProperty("cartTotal", cartTotal);
        o.addProperty("discount", discount);
        o.addProperty("deliveryCharges", delivery);
        o.addProperty("totalAmount", total);
        o.addProperty("deliveryChargeType", intOf(s, "deliveryChargeType"));
        o.addProperty("offerType", offerType);
        o.addProperty("couponCode", coupon);
        o.addProperty("currencySymbol", str(s, "currencySymbol"));
        o.addProperty("currencyPosition", str(s, "currencyPosition"));
        o.addProperty("orderNote", str(info, "orderNote"));
        o.addProperty("orderDate", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date()));
        o.addProperty("deliveryDate", reformat(str(info, "deliveryDate")));
        o.addProperty("fullAddress", str(info, "deliveryAddress"));
        o.addProperty("deliveryAddress", str(info, "deliveryAddress"));
        o.addProperty("area", str(info, "area"));
        o.addProperty("city", str(info, "city"));
        o.addProperty("state", str(info, "state"));
        o.addProperty("country", str(info, "country"));
        o.addProperty("zipCode", str(info, "zipCode"));
        o.addProperty("latitude", dbl(info, "latitude"));
        o.addProperty("longitude", dbl(info, "longitude"));
        o.addProperty("driverId", 0);
        o.addProperty("driverName", "");
        o.addProperty("driverEmail", "");
        o.addProperty("driverPhone", "");
        int charityId = intOf(info, "charityUserId");
        o.addProperty("charityId", charityId);
        for (JsonElement e : seed.getAsJsonArray("charities")) {
            JsonObject c = e.getAsJsonObject();
            if (charityId > 0 && intOf(c, "charityID") == charityId) {
                o.addProperty("charityName", str(c, "name"));
                o.addProperty("charityEmail", str(c, "email"));
                o.addProperty("charityPhone", str(c, "phone"));
            }
        }
        o.addProperty("isRateToGrocery", false);
        o.addProperty("isRateToDriver", false);
        o.add("orderItems", items);
        setStatus(o, 1);
        store.table("groceryOrders").add(o);
        JsonObject result = new JsonObject();
        result.addProperty("OrderNo", str(o, "orderNo"));
        result.addProperty("orderId", String.valueOf(id));
        result.addProperty("paypalUrl", "");
        result.addProperty("isAnyChange", Math.abs(total - dbl(info, "totalAmount")) > 0.005);
        return result;
    }

    /** The stored reviews of one order from one side to the other, as the review screens ask for them. */
    private static List<JsonObject> reviewsOf(Store store, JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("groceryReviews")) {
            JsonObject r = e.getAsJsonObject();
            if (intOf(r, "orderId") == intOf(body, "orderId") && intOf(r, "senderUserType") == intOf(body, "senderUserType")
                    && intOf(r, "receiverUserType") == intOf(body, "receiverUserType")) {
                rows.add(r);
            }
        }
        return rows;
    }

    static JsonObject order(Store store, int orderId) {
        for (JsonElement e : store.table("groceryOrders")) {
            if (intOf(e.getAsJsonObject(), "orderId") == orderId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static final String[] STATUS = {"", "Pending", "Accepted", "Assigned to driver", "Ready for delivery", "Picked up",
            "Delivered", "Cancelled by store", "Rejected by store", "Accepted by driver", "Rejected by driver",
            "Cancelled", "Driver arrived", "Delivery cancelled by driver", "Delivery cancelled by store"};

    static void setStatus(JsonObject order, int status) {
        order.addProperty("orderStatusFlag", status);
        order.addProperty("orderStatus", status > 0 && status < STATUS.length ? STATUS[status] : "");
    }

    private static boolean isFinished(int status) {
        return status == 6 || status == 7 || status == 8 || status == 11;
    }

    /** "dd/MM/yyyy HH:mm" as sent to "MM/dd/yyyy hh:mm:ss a" as the app reads it; "" stays "". */
    private static String reformat(String date) {
        try {
            Date d = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(d);
        } catch (Exception e) {
            return "";
        }
    }

    // ---- small helpers ----

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject body) {
        int pageNo = Math.max(1, intOf(body, "pageNo"));
        int pageSize = intOf(body, "pageSize") > 0 ? intOf(body, "pageSize") : rows.size();
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String p : csv.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(Integer.parseInt(p.trim()));
            }
        }
        return out;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static int intOf(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        String v = o.get(key).getAsString().trim();
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double dbl(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        String v = o.get(key).getAsString().trim();
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
