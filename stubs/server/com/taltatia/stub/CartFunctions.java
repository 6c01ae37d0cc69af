/*
 * Registers cart handlers on a merged menu: food seed items, each given its restaurant's name,
 * address and coordinates, followed by the cart seed's charity items. Coupons and orders find
 * items in that menu by menuItemId. An order is priced from seeded prices rather than the prices
 * the app sent, stored in the orders table, and answered with its id, number and payment URL. In
 * location filters a 0 on either side means any, and lists are paged from pageNo 1 with a default
 * size of 20.
 */
package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server functions of the food cart: offers, coupons, delivery charges, charities and
 * their menus, and placing an order. Answers from seed/cart.json and what the app sent.
 * Orders go to store table "orders" with their lines and totals computed from the seeded prices.
 */
final class CartFunctions {

    private CartFunctions() {
    }

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("cart");
        // Menu items priced for coupons and orders: the food menus (seed "food") and the charity
        // items of this file.
        JsonArray menu = new JsonArray();
        JsonObject food;
        // If store.seed fails with IllegalStateException, food items are left out of the menu and
        // getGrantFoodRestaurant answers an empty list.
        try {
            food = store.seed("food");
        } catch (IllegalStateException e) {
            food = null;
        }
        if (food != null && food.has("menuItems"))
            for (JsonElement e : food.getAsJsonArray("menuItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                for (JsonElement r : food.getAsJsonArray("restaurants"))
                    if (i(r.getAsJsonObject(), "restaurantId") == i(item, "restaurantId")) {
                        item.addProperty("restaurantName", s(r.getAsJsonObject(), "restaurantName"));
                        item.addProperty("address1", s(r.getAsJsonObject(), "address1"));
                        item.addProperty("latitude", d(r.getAsJsonObject(), "latitude"));
                        item.addProperty("longitude", d(r.getAsJsonObject(), "longitude"));
                    }
                menu.add(item);
            }
        menu.addAll(seed.getAsJsonArray("charityMenuItems"));

        server.on("getOfferListV1", body -> {
            int restaurantId = i(body, "restaurantId");
            JsonArray offers = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("offers")) {
                JsonObject o = e.getAsJsonObject();
                if ((restaurantId == 0 || i(o, "restaurantId") == restaurantId) && inArea(o, body, "stateId"))
                    offers.add(o.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("offerList", page(offers, body));
            JsonArray admin = new JsonArray();
            if (i(body, "pageNo") <= 1)
                for (JsonElement e : seed.getAsJsonArray("adminOffers"))
                    if (inArea(e.getAsJsonObject(), body, "stateId"))
                        admin.add(e.deepCopy());
            result.add("adminOfferList", admin);
            return result;
        });

        server.on("applyCouponCodeV1", body -> applyCoupon(seed, menu, body));

        server.on("GetDeliveryChargeCalculation_V3", body -> {
            JsonObject result = new JsonObject();
            JsonArray list = new JsonArray();
            result.add("deliveryChargeList", list);
            double startLat = d(body, "startLatitude"), startLng = d(body, "startLongitude");
            double endLat = d(body, "endLatitude"), endLng = d(body, "endLongitude");
            if (i(body, "countryId") <= 0 || (startLat == 0 && startLng == 0) || (endLat == 0 && endLng == 0))
                return result;
            double km = distanceKm(startLat, startLng, endLat, endLng);
            // The smallest vehicle that is at least the requested type and carries the load.
            for (JsonElement e : seed.getAsJsonArray("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (i(v, "vehicalTypeId") < i(body, "vehicleTypeId") || d(v, "maxWeightInGms") < d(body, "weightInGms")
                        || d(v, "maxVolumeInMl") < d(body, "volumeInMl"))
                    continue;
                double charge = Math.max(d(v, "minimumFare"), d(v, "fareBaase") + km * d(v, "distancePerKM"));
                // Past maximumKM every kilometre costs increasedPriceKM more.
                if (km > i(v, "maximumKM"))
                    charge += (km - i(v, "maximumKM")) * d(v, "increasedPriceKM");
                JsonObject row = v.deepCopy();
                row.addProperty("distance", round(km));
                row.addProperty("deliveryCharge", round(charge));
                list.add(row);
                break;
            }
            return result;
        });

        server.on("getCharityCategoryList", body -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("charityCategories"))
                if (inArea(e.getAsJsonObject(), body, "stateId"))
                    list.add(e.deepCopy());
            JsonObject result = new JsonObject();
            result.add("CharityCategoryList", list);
            return result;
        });

        server.on("getCharityUserListV1", body -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("charityUsers")) {
                JsonObject u = e.getAsJsonObject();
                if (i(u, "charityCategoryId") == i(body, "charityCategoryId") && inArea(u, body, "StateId"))
                    list.add(u.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("CharityUserList", list);
            return result;
        });

        // Restaurants that give food to charities: those with charity items, in the customer's
        // area, nearest first.
        final JsonObject foodSeed = food;
        server.on("getGrantFoodRestaurant", body -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            if (foodSeed != null)
                for (JsonElement e : foodSeed.getAsJsonArray("restaurants")) {
                    JsonObject r = e.getAsJsonObject();
                    if (charityItems(seed, i(r, "restaurantId")).size() == 0 || !inArea(r, body, "stateId"))
                        continue;
                    JsonObject row = r.deepCopy();
                    double lat = d(body, "latitude"), lng = d(body, "longitude");
                    row.addProperty("distance", lat == 0 && lng == 0 || d(r, "latitude") == 0 && d(r, "longitude") == 0 ? 0
                            : round(distanceKm(lat, lng, d(r, "latitude"), d(r, "longitude"))));
                    list.add(row);
                }
            list.sort((a, b) -> Double.compare(d(a, "distance"), d(b, "distance")));
            JsonArray all = new JsonArray();
            list.forEach(all::add);
            JsonObject result = new JsonObject();
            result.add("restuarentMenu", page(all, body));
            return result;
        });

        // The grant-food menu of a restaurant, paged.
        server.on("getCharityMenuItemList", body -> {
            JsonObject result = new JsonObject();
            result.add("MenuItemList", page(charityItems(seed, i(body, "restaurantId")), body));
            return result;
        });

        // All charity items of a restaurant, for the cart's grant-food dialog.
        server.on("getCharityMenuItem", body -> {
            JsonObject result = new JsonObject();
            result.add("MenuItemList", charityItems(seed, i(body, "restaurantId")));
            return result;
        });

        server.on("addOrdersV2", body -> addOrder(menu, store, server.baseUrl(), body));

        // The online-payment page: payment is not rebuilt, so the order always stays unpaid; the
        // page's only way on is the gateway's cancel address.
        server.onPath("/payment/pay.aspx", req ->
                "<html><body><h3>Online payment is not available.</h3><p>The order stays unpaid.</p>"
                        + "<a href=\"" + server.baseUrl() + "/payment/cancelorder.aspx?orderId=" + req.query.get("orderId") + "\">Back</a></body></html>");
        server.onPath("/payment/cancelorder.aspx", req -> "<html><body><p>Payment cancelled.</p></body></html>");
    }

    private static JsonObject applyCoupon(JsonObject seed, JsonArray menu, JsonObject body) throws StubServer.Failure {
        // Only the sent code is upper-cased, so seeded codes must be upper-case to match. If
        // several coupons match, the last one is used.
        String code = s(body, "couponCode").trim().toUpperCase();
        JsonObject coupon = null;
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "couponCode").equals(code) && (i(c, "restaurantId") == 0 || i(c, "restaurantId") == i(body, "restaurantId")))
                coupon = c;
        }
        if (coupon == null)
            throw new StubServer.Failure("Invalid coupon code");
        JsonArray lines = body.has("objItemOffer") ? body.getAsJsonArray("objItemOffer") : new JsonArray();
        double total = d(body, "totalAmount");
        int type = i(coupon, "offerType");
        JsonObject result = new JsonObject();
        result.addProperty("offerType", type);
        result.addProperty("discountItemId", 0);
        result.addProperty("discount", 0.0);
        result.addProperty("minimumAmount", d(coupon, "minimumAmount"));
        result.addProperty("isFreeShipping", false);
        result.addProperty("isBonusCouponCode", false);
        switch (type) {
            case 1: {
                JsonObject line = line(lines, i(coupon, "discountItemId"));
                if (line == null)
                    throw new StubServer.Failure("This coupon is not for the items in your cart");
                result.addProperty("discountItemId", i(coupon, "discountItemId"));
                result.addProperty("discount", round(d(line, "amount") * d(coupon, "discountPercent") / 100));
                break;
            }
            case 2: {
                JsonObject line = line(lines, i(coupon, "buyItemId"));
                if (line == null || i(line, "quantity") < i(coupon, "buyQuantity"))
                    throw new StubServer.Failure("Add " + i(coupon, "buyQuantity") + " of the offer item to use this coupon");
                // If freeMenuItemId is not in the menu, menuItem returns null and deepCopy throws.
                JsonObject free = menuItem(menu, i(coupon, "freeMenuItemId")).deepCopy();
                free.addProperty("freeItemQuantity", i(coupon, "freeItemQuantity"));
                result.add("freeMenuItemDetails", free);
                break;
            }
            case 3:
                if (total < d(coupon, "minimumAmount"))
                    throw new StubServer.Failure("The order must reach " + d(coupon, "minimumAmount") + " to use this coupon");
                result.addProperty("discount", Math.min(total, d(coupon, "discountAmount")));
                break;
            case 4:
                result.addProperty("discount", round(total * d(coupon, "discountPercent") / 100));
                break;
            case 5:
                result.addProperty("isFreeShipping", true);
                break;
            default:
                throw new StubServer.Failure("Invalid coupon code");
        }
        return result;
    }

    private static JsonObject addOrder(JsonArray menu, Store store, String base, JsonObject body) throws StubServer.Failure {
        if (!body.has("OrderInfo"))
            throw new StubServer.Failure("OrderInfo is missing");
        JsonObject info = body.getAsJsonObject("OrderInfo");
        JsonArray items = info.has("orderItems") ? info.getAsJsonArray("orderItems") : new JsonArray();
        if (i(info, "customerId") <= 0 || items.size() == 0)
            throw new StubServer.Failure("The order has no customer or no items");

        // Sent as "dd/MM/yyyy HH:mm"; the order screens read "MM/dd/yyyy hh:mm:ss a".
        String deliveryDate;
        try {
            deliveryDate = new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.ENGLISH)
                    .format(new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.ENGLISH).parse(s(info, "deliveryDate")));
        } catch (java.text.ParseException e) {
            throw new StubServer.Failure("Invalid delivery date");
        }

        JsonObject order = info.deepCopy();
        JsonArray lines = new JsonArray();
        double cartTotal = 0;
        String restaurantName = "";
        for (JsonElement e : items) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject line = sent.deepCopy();
            JsonObject sentPrice = sent.has("price") ? sent.getAsJsonObject("price") : new JsonObject();
            JsonObject seeded = menuItem(menu, i(sent, "orderItemId"));
            double unit;
            if (seeded == null) {
                // A special order names no menu item: its price is the amount the customer set.
                unit = d(sentPrice, "price");
            } else {
                restaurantName = s(seeded, "restaurantName");
                line.addProperty("itemName", s(seeded, "menuItemName"));
                line.addProperty("address1", s(seeded, "address1"));
                line.addProperty("latitude", d(seeded, "latitude"));
                line.addProperty("longitude", d(seeded, "longitude"));
                unit = d(seeded, "price");
                for (JsonElement p : seeded.getAsJsonArray("priceList"))
                    if (i(p.getAsJsonObject(), "typeId") == i(sentPrice, "typeId"))
                        unit = d(p.getAsJsonObject(), "price");
                if (sent.has("optionParameterList"))
                    for (JsonElement o : sent.getAsJsonArray("optionParameterList"))
                        for (JsonElement so : o.getAsJsonObject().getAsJsonArray("subOptionParameterList"))
                            unit += subOptionPrice(seeded, i(so.getAsJsonObject(), "subOptionId"));
            }
            if (b(sent, "isFreeItem"))
                unit = 0;
            int qty = Math.max(1, i(sent, "quantity"));
            line.addProperty("subTotal", round(unit));
            line.addProperty("totalPrice", round(unit * qty));
            line.addProperty("restaurantName", restaurantName);
            line.addProperty("isViewHide", false);
            cartTotal += unit * qty;
            lines.add(line);
        }
        boolean freeShipping = b(info, "isFreeShipping");
        double delivery = freeShipping ? 0 : d(info, "deliveryCharges");
        // Example: cart 20, delivery 3, hostCharges 1, no tax or fees, discount 4 gives 20.
        double total = cartTotal + delivery + d(info, "hostCharges") + d(info, "serviceTax") + d(info, "processingFees") - d(info, "discount");

        long id = store.nextId("orders");
        // Order id 7 gives the number FD100007.
        String orderNo = "FD" + (100000 + id);
        int paymentType = i(info, "paymentType");
        order.addProperty("orderId", String.valueOf(id));
        order.addProperty("orderNo", orderNo);
        order.addProperty("restaurantId", i(items.get(0).getAsJsonObject(), "restaurantId"));
        order.addProperty("restaurantName", restaurantName);
        order.add("orderItems", lines);
        order.addProperty("cartTotal", round(cartTotal));
        order.addProperty("deliveryCharges", round(delivery));
        order.addProperty("totalAmount", round(total));
        order.addProperty("netTotal", round(total));
        order.addProperty("orderStatusFlag", 1);
        order.addProperty("orderTypeFlag", i(info, "orderType"));
        order.addProperty("paymentTypeFlag", paymentType);
        order.addProperty("paymentType", paymentType == 1 ? "Cash On Delivery" : paymentType == 2 ? "Pay Pal" : "Iyizco");
        // Only cash is settled; an online order waits for a payment that the stand-in never takes.
        order.addProperty("paymentStatusFlag", paymentType == 1 ? 1 : 0);
        order.addProperty("transactionStatus", paymentType == 1);
        order.addProperty("orderDate", new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.ENGLISH).format(new java.util.Date()));
        order.addProperty("vehicleTypeId", i(body, "vehicleTypeId"));
        order.addProperty("fullAddress", s(info, "deliveryAddress"));
        order.addProperty("deliveryDate", deliveryDate);
        String url = paymentType == 1 ? "" : base + "/payment/pay.aspx?orderId=" + id;
        order.addProperty("url", url);
        store.table("orders").add(order);

        JsonObject result = new JsonObject();
        result.addProperty("orderId", String.valueOf(id));
        result.addProperty("OrderNo", orderNo);
        result.addProperty("paypalUrl", url);
        return result;
    }

    private static JsonArray charityItems(JsonObject seed, int restaurantId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("charityMenuItems")) {
            JsonObject m = e.getAsJsonObject();
            if (i(m, "restaurantId") == restaurantId)
                list.add(m.deepCopy());
        }
        return list;
    }

    private static JsonObject menuItem(JsonArray menu, int menuItemId) {
        for (JsonElement e : menu)
            if (i(e.getAsJsonObject(), "menuItemId") == menuItemId)
                return e.getAsJsonObject();
        return null;
    }

    private static double subOptionPrice(JsonObject menuItem, int subOptionId) {
        if (!menuItem.has("optionParameterList"))
            return 0;
        for (JsonElement o : menuItem.getAsJsonArray("optionParameterList"))
            for (JsonElement so : o.getAsJsonObject().getAsJsonArray("subOptionParameterList"))
                if (i(so.getAsJsonObject(), "subOptionId") == subOptionId)
                    return d(so.getAsJsonObject(), "price");
        return 0;
    }

    private static JsonObject line(JsonArray lines, int itemId) {
        for (JsonElement e : lines)
            if (i(e.getAsJsonObject(), "itemId") == itemId)
                return e.getAsJsonObject();
        return null;
    }

    /** Seeded rows with 0 in a location field serve everywhere. */
    private static boolean inArea(JsonObject row, JsonObject body, String stateKey) {
        return match(row, "countryId", body, "countryId") && match(row, stateKey, body, "stateId") && match(row, "cityId", body, "cityId");
    }

    private static boolean match(JsonObject row, String rowKey, JsonObject body, String bodyKey) {
        int want = i(body, bodyKey);
        int have = i(row, rowKey);
        return want == 0 || have == 0 || want == have;
    }

    private static JsonArray page(JsonArray all, JsonObject body) {
        int size = i(body, "pageSize") > 0 ? i(body, "pageSize") : 20;
        // Example: pageNo 2 with size 20 returns elements 20 to 39. A pageNo of 0 or less is
        // treated as 1.
        int from = (Math.max(1, i(body, "pageNo")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++)
            out.add(all.get(k));
        return out;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // This is the haversine distance with an Earth radius of 6371 km.
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double v) {
        // The value is rounded to two decimals, so 12.3456 becomes 12.35.
        return Math.round(v * 100) / 100.0;
    }

    private static int i(JsonObject o, String key) {
        try {
            // The value is parsed as text and then truncated, so 3.9 gives 3.
            return o.has(key) && !o.get(key).isJsonNull() ? (int) Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double d(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean b(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
