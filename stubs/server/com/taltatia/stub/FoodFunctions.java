/*
 * Handlers registered with the stub server read the request body through the lenient helpers at
 * the end, so a missing, null or unparsable field becomes a default such as 0 or an empty string,
 * and "3.7" reads as 3. List answers start from seed records narrowed by location and filters.
 * They are then sorted by a flag, where an unknown flag means most orders first, and paged after
 * sorting. Each returned record is a deep copy with derived fields such as rating, distance and
 * wish flag added, so the seed stays unchanged.
 */
package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Food browsing: restaurant lists (home, search, popular, top,
 * explore, new), dish lists (search, top, taste, must-try, by food type, new), a restaurant and its
 * menu, a dish and the wish list. Answers from seed/food.json and from what the store keeps (the
 * wish list; vendor reviews count into a restaurant's rating); filters, sorts and pages by the
 * request.
 */
final class FoodFunctions {

    private FoodFunctions() {
    }

    static void register(StubServer server, Store store) {
        final JsonObject seed = store.seed("food");

        server.on("getRestaurantListWithTopBanner", body -> {
            JsonObject result = new JsonObject();
            int pageNo = integer(body, "pageNo", 1);
            JsonArray banners = new JsonArray();
            JsonArray offers = new JsonArray();
            if (pageNo <= 1) {
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    JsonObject banner = e.getAsJsonObject();
                    JsonObject restaurant = restaurantById(seed, integer(banner, "restaurantId", 0));
                    if (restaurant == null || inLocation(restaurant, body))
                        banners.add(banner.deepCopy());
                }
                offers = copy(seed.getAsJsonArray("offerBanners"));
            }
            result.add("bannerList", banners);
            result.add("offerBanner", new JsonArray());
            result.add("offerBannerList", offers);
            result.add("restuarentMenu", restaurantPage(seed, store, body, matchingRestaurants(seed, store, body, true)));
            return result;
        });

        server.on("getRestaurantListV1", body -> restaurants(restaurantPage(seed, store, body, matchingRestaurants(seed, store, body, true))));

        server.on("getNewRestaurantList", body -> {
            List<JsonObject> list = matchingRestaurants(seed, store, body, false);
            list.sort(Comparator.comparing((JsonObject r) -> string(r, "createdDate")).reversed());
            return restaurants(restaurantPage(seed, store, body, list));
        });

        server.on("getExploreRestaurantList", body -> {
            List<JsonObject> list = matchingRestaurants(seed, store, body, false);
            list.sort(Comparator.comparing((JsonObject r) -> string(r, "restaurantName").toUpperCase(Locale.ROOT)));
            return restaurants(restaurantPage(seed, store, body, list));
        });

        server.on("getTopVendorList", body -> {
            List<JsonObject> list = matchingRestaurants(seed, store, body, false);
            list.sort(Comparator.comparingInt((JsonObject r) -> integer(r, "totalOrder", 0)).reversed());
            JsonArray out = new JsonArray();
            for (int i = 0; i < list.size() && i < 10; i++)
                out.add(restaurantRecord(seed, store, list.get(i), body));
            return restaurants(out);
        });

        server.on("getRestaurantDetails", body -> {
            JsonObject restaurant = restaurantById(seed, integer(body, "restaurantId", 0));
            if (restaurant == null)
                throw new StubServer.Failure("Restaurant not found");
            return restaurantRecord(seed, store, restaurant, body);
        });

        server.on("getRestaurantMenuItemCategoryWise", body -> {
            int restaurantId = integer(body, "restaurantId", 0);
            JsonObject restaurant = restaurantById(seed, restaurantId);
            if (restaurant == null)
                throw new StubServer.Failure("Restaurant not found");
            int categoryId = integer(body, "categoryId", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("menuItems")) {
                JsonObject item = e.getAsJsonObject();
                if (integer(item, "restaurantId", 0) == restaurantId
                        && (categoryId == 0 || integer(item, "categoryId", 0) == categoryId))
                    items.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("MenuItemList", dishPage(seed, store, body, items));
            JsonObject special = new JsonObject();
            for (JsonElement e : seed.getAsJsonArray("specialOrders")) {
                if (integer(e.getAsJsonObject(), "restaurantId", 0) == restaurantId)
                    special = dishRecord(seed, store, e.getAsJsonObject(), integer(body, "customerId", 0));
            }
            result.add("specialOrder", special);
            return result;
        });

        server.on("getMenuDetails", body -> {
            JsonObject item = menuItemById(seed, integer(body, "menuItemId", 0));
            if (item == null)
                throw new StubServer.Failure("Dish not found");
            return dishRecord(seed, store, item, integer(body, "customerId", 0));
        });

        server.on("getRestaurantDishesListV1", body -> {
            List<JsonObject> items = matchingDishes(seed, store, body, true);
            int sortFlag = integer(body, "sortFlag", 0);
            sortDishes(items, sortFlag);
            return dishes(dishPage(seed, store, body, items));
        });

        server.on("getRestaurantNewDishesList", body -> {
            List<JsonObject> items = matchingDishes(seed, store, body, false);
            items.sort(Comparator.comparing((JsonObject i) -> string(i, "createdDate")).reversed());
            return dishes(dishPage(seed, store, body, items));
        });

        server.on("getTopDishesList", body -> {
            List<JsonObject> items = dishesTagged(seed, body, "top");
            items.sort(Comparator.comparingInt((JsonObject i) -> integer(i, "totalOrder", 0)).reversed());
            JsonArray out = new JsonArray();
            int customerId = integer(body, "customerId", 0);
            for (int i = 0; i < items.size() && i < 10; i++)
                out.add(dishRecord(seed, store, items.get(i), customerId));
            return dishes(out);
        });

        server.on("getTasteMenuItemList", body -> dishes(dishPage(seed, store, body, dishesTagged(seed, body, "taste"))));

        server.on("getMustTryMenuItemList", body -> dishes(dishPage(seed, store, body, dishesTagged(seed, body, "mustTry"))));

        server.on("getRestaurantDishesListByFoodType", body -> {
            Set<String> foodTypes = ids(string(body, "foodTypeFlag"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : dishesInLocation(seed, body)) {
                if (foodTypes.isEmpty() || intersects(item.getAsJsonArray("foodTypeIds"), foodTypes))
                    items.add(item);
            }
            return dishes(dishPage(seed, store, body, items));
        });

        server.on("addRemoveWishItem", body -> {
            int customerId = integer(body, "customerId", 0);
            int menuItemId = integer(body, "menuItemId", 0);
            int operationFlag = integer(body, "operationFlag", 0);
            if (customerId <= 0)
                throw new StubServer.Failure("Please login first");
            if (menuItemById(seed, menuItemId) == null)
                throw new StubServer.Failure("Dish not found");
            JsonArray wishList = store.table("wishList");
            int index = wishIndex(wishList, customerId, menuItemId);
            if (operationFlag == 1) {
                if (index < 0) {
                    JsonObject wish = new JsonObject();
                    wish.addProperty("wishId", store.nextId("wishList"));
                    wish.addProperty("customerId", customerId);
                    wish.addProperty("menuItemId", menuItemId);
                    wishList.add(wish);
                }
            } else if (operationFlag == 2) {
                if (index >= 0)
                    wishList.remove(index);
            } else {
                throw new StubServer.Failure("Unknown operation");
            }
            JsonObject result = new JsonObject();
            result.addProperty("menuItemId", menuItemId);
            result.addProperty("isWishlist", operationFlag == 1);
            return result;
        });

        server.on("getWishList", body -> {
            int customerId = integer(body, "customerId", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : store.table("wishList")) {
                JsonObject wish = e.getAsJsonObject();
                if (integer(wish, "customerId", 0) == customerId) {
                    JsonObject item = menuItemById(seed, integer(wish, "menuItemId", 0));
                    if (item != null)
                        items.add(item);
                }
            }
            return dishes(dishPage(seed, store, body, items));
        });
    }

    // ---- restaurants ----

    private static JsonObject restaurants(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("restuarentMenu", list);
        return result;
    }

    /**
     * Restaurants in the requested place that match keyword and, with filters, the cuisine, sort,
     * open/offer, category and food type of the request.
     */
    private static List<JsonObject> matchingRestaurants(JsonObject seed, Store store, JsonObject body, boolean withFilters) {
        String keyword = string(body, "searchkeyword").trim().toLowerCase(Locale.ROOT);
        Set<String> cuisines = withFilters ? ids(string(body, "cuisineId")) : new HashSet<>();
        Set<String> flags = withFilters ? ids(string(body, "filterFlag")) : new HashSet<>();
        Set<String> categories = withFilters ? titles(string(body, "filtercategoryFlag")) : new HashSet<>();
        Set<String> foodTypes = withFilters ? ids(string(body, "filterFoodTypeFlag")) : new HashSet<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            if (!inLocation(r, body))
                continue;
            if (!keyword.isEmpty() && !restaurantMatches(seed, store, r, keyword))
                continue;
            if (!cuisines.isEmpty() && !intersects(r.getAsJsonArray("cuisineIds"), cuisines))
                continue;
            if (flags.contains("1") && (bool(r, "isOffline") || bool(r, "isBusy")))
                continue;
            if (flags.contains("2") && integer(r, "offerId", 0) <= 0)
                continue;
            if (!categories.isEmpty() && !intersectsTitles(r.getAsJsonArray("categories"), categories))
                continue;
            if (!foodTypes.isEmpty() && !servesFoodType(seed, integer(r, "restaurantId", 0), foodTypes))
                continue;
            list.add(r);
        }
        int sortFlag = withFilters ? integer(body, "sortFlag", 0) : 0;
        double lat = number(body, "latitude"), lng = number(body, "longitude");
        switch (sortFlag) {
            case 1:
                list.sort(Comparator.comparingDouble((JsonObject r) -> distance(r, lat, lng)));
                break;
            case 2:
                list.sort(Comparator.comparingDouble((JsonObject r) -> rating(seed, store, integer(r, "restaurantId", 0))[0]).reversed());
                break;
            case 3:
                list.sort(Comparator.comparing((JsonObject r) -> string(r, "createdDate")).reversed());
                break;
            case 4:
                list.sort(Comparator.comparing((JsonObject r) -> string(r, "restaurantName").toUpperCase(Locale.ROOT)));
                break;
            default:
                list.sort(Comparator.comparingInt((JsonObject r) -> integer(r, "totalOrder", 0)).reversed());
        }
        return list;
    }

    /** The cuisines the app loads at start (GetAllCuisine, start seed). */
    private static JsonArray cuisines(Store store) {
        JsonArray list = store.seed("start").getAsJsonArray("cuisineList");
        return list == null ? new JsonArray() : list;
    }

    private static boolean restaurantMatches(JsonObject seed, Store store, JsonObject r, String keyword) {
        if (string(r, "restaurantName").toLowerCase(Locale.ROOT).contains(keyword))
            return true;
        for (JsonElement id : r.getAsJsonArray("cuisineIds")) {
            for (JsonElement c : cuisines(store)) {
                if (integer(c.getAsJsonObject(), "cuisineId", 0) == id.getAsInt()
                        && string(c.getAsJsonObject(), "cuisineName").toLowerCase(Locale.ROOT).contains(keyword))
                    return true;
            }
        }
        for (JsonElement e : seed.getAsJsonArray("menuItems")) {
            JsonObject item = e.getAsJsonObject();
            if (integer(item, "restaurantId", 0) == integer(r, "restaurantId", 0)
                    && string(item, "menuItemName").toLowerCase(Locale.ROOT).contains(keyword))
                return true;
        }
        return false;
    }

    private static boolean servesFoodType(JsonObject seed, int restaurantId, Set<String> foodTypes) {
        for (JsonElement e : seed.getAsJsonArray("menuItems")) {
            JsonObject item = e.getAsJsonObject();
            if (integer(item, "restaurantId", 0) == restaurantId && intersects(item.getAsJsonArray("foodTypeIds"), foodTypes))
                return true;
        }
        return false;
    }

    private static JsonArray restaurantPage(JsonObject seed, Store store, JsonObject body, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject r : page(body, list))
            out.add(restaurantRecord(seed, store, r, body));
        return out;
    }

    /** The record the app reads: seed fields plus review figures, distance and categories. */
    private static JsonObject restaurantRecord(JsonObject seed, Store store, JsonObject r, JsonObject body) {
        JsonObject out = r.deepCopy();
        out.remove("cuisineIds");
        out.remove("categories");
        out.remove("createdDate");
        int restaurantId = integer(r, "restaurantId", 0);
        double[] rating = rating(seed, store, restaurantId);
        out.addProperty("reviewCount", (int) rating[1]);
        out.addProperty("reviewRate", rating[0]);
        double lat = number(body, "latitude"), lng = number(body, "longitude");
        out.addProperty("distance", lat == 0 && lng == 0 ? 0.0 : Math.round(distance(r, lat, lng) * 10) / 10.0);
        StringBuilder cuisineNames = new StringBuilder();
        for (JsonElement id : r.getAsJsonArray("cuisineIds")) {
            for (JsonElement c : cuisines(store)) {
                if (integer(c.getAsJsonObject(), "cuisineId", 0) == id.getAsInt()) {
                    if (cuisineNames.length() > 0)
                        cuisineNames.append(", ");
                    cuisineNames.append(string(c.getAsJsonObject(), "cuisineName"));
                }
            }
        }
        out.addProperty("cuisine", cuisineNames.toString());
        StringBuilder categoryNames = new StringBuilder();
        for (JsonElement c : r.getAsJsonArray("categories")) {
            if (categoryNames.length() > 0)
                categoryNames.append(", ");
            categoryNames.append(c.getAsString());
        }
        out.addProperty("category", categoryNames.toString());
        out.addProperty("rating", String.valueOf(rating[0]));
        JsonArray categoryList = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        int menuCount = 0;
        for (JsonElement e : seed.getAsJsonArray("menuItems")) {
            JsonObject item = e.getAsJsonObject();
            if (integer(item, "restaurantId", 0) != restaurantId)
                continue;
            menuCount++;
            if (seen.add(integer(item, "categoryId", 0))) {
                JsonObject category = new JsonObject();
                category.addProperty("categoryId", integer(item, "categoryId", 0));
                category.addProperty("categoryName", string(item, "categoryName"));
                categoryList.add(category);
            }
        }
        out.addProperty("menuCount", menuCount);
        out.add("categoryList", categoryList);
        return out;
    }

    /**
     * Average rate (one decimal) and number of reviews of a restaurant: the seeded ratings plus the
     * vendor reviews customers sent (store table "reviews").
     */
    private static double[] rating(JsonObject seed, Store store, int restaurantId) {
        double sum = 0;
        int rates = 0, reviews = 0;
        for (JsonElement e : seed.getAsJsonArray("ratings")) {
            JsonObject rating = e.getAsJsonObject();
            if (integer(rating, "restaurantId", 0) != restaurantId)
                continue;
            reviews++;
            for (JsonElement rate : rating.getAsJsonArray("rates")) {
                sum += rate.getAsDouble();
                rates++;
            }
        }
        for (JsonElement e : store.table("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (!"vendor".equals(string(review, "reviewType")) || integer(review, "restaurantId", 0) != restaurantId
                    || !review.has("review"))
                continue;
            reviews++;
            for (JsonElement q : review.getAsJsonArray("review")) {
                sum += number(q.getAsJsonObject(), "rate");
                rates++;
            }
        }
        return new double[]{rates == 0 ? 0.0 : Math.round(sum / rates * 10) / 10.0, reviews};
    }

    /** Miles between the restaurant and the given point (haversine). */
    private static double distance(JsonObject r, double lat, double lng) {
        double lat2 = number(r, "latitude"), lng2 = number(r, "longitude");
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A restaurant is in place when each non-zero country, state and city of the request matches. */
    private static boolean inLocation(JsonObject r, JsonObject body) {
        for (String key : new String[]{"countryId", "stateId", "cityId"}) {
            int wanted = integer(body, key, 0);
            if (wanted > 0 && integer(r, key, 0) != wanted)
                return false;
        }
        return true;
    }

    private static JsonObject restaurantById(JsonObject seed, int restaurantId) {
        for (JsonElement e : seed.getAsJsonArray("restaurants"))
            if (integer(e.getAsJsonObject(), "restaurantId", 0) == restaurantId)
                return e.getAsJsonObject();
        return null;
    }

    // ---- dishes ----

    private static JsonObject dishes(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("restaurantDishesMenu", list);
        return result;
    }

    private static List<JsonObject> dishesInLocation(JsonObject seed, JsonObject body) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("menuItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject r = restaurantById(seed, integer(item, "restaurantId", 0));
            if (r != null && inLocation(r, body))
                items.add(item);
        }
        return items;
    }

    private static List<JsonObject> dishesTagged(JsonObject seed, JsonObject body, String tag) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : dishesInLocation(seed, body)) {
            JsonArray tags = item.getAsJsonArray("tags");
            if (tags != null && tags.contains(new JsonPrimitive(tag)))
                items.add(item);
        }
        return items;
    }

    /**
     * Dishes in place whose name, description or restaurant matches the keyword; with filters, also
     * the restaurant filters and the dish's food type.
     */
    private static List<JsonObject> matchingDishes(JsonObject seed, Store store, JsonObject body, boolean withFilters) {
        String keyword = string(body, "searchkeyword").trim().toLowerCase(Locale.ROOT);
        JsonObject restaurantBody = body.deepCopy();
        restaurantBody.addProperty("searchkeyword", "");
        restaurantBody.remove("filterFoodTypeFlag");
        Set<Integer> restaurantIds = new HashSet<>();
        for (JsonObject r : matchingRestaurants(seed, store, restaurantBody, withFilters))
            restaurantIds.add(integer(r, "restaurantId", 0));
        Set<String> foodTypes = withFilters ? ids(string(body, "filterFoodTypeFlag")) : new HashSet<>();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("menuItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject r = restaurantById(seed, integer(item, "restaurantId", 0));
            if (r == null || !restaurantIds.contains(integer(r, "restaurantId", 0)))
                continue;
            if (!keyword.isEmpty() && !string(item, "menuItemName").toLowerCase(Locale.ROOT).contains(keyword)
                    && !string(item, "description").toLowerCase(Locale.ROOT).contains(keyword)
                    && !string(r, "restaurantName").toLowerCase(Locale.ROOT).contains(keyword))
                continue;
            if (!foodTypes.isEmpty() && !intersects(item.getAsJsonArray("foodTypeIds"), foodTypes))
                continue;
            items.add(item);
        }
        return items;
    }

    private static void sortDishes(List<JsonObject> items, int sortFlag) {
        switch (sortFlag) {
            case 3:
                items.sort(Comparator.comparing((JsonObject i) -> string(i, "createdDate")).reversed());
                break;
            case 4:
                items.sort(Comparator.comparing((JsonObject i) -> string(i, "menuItemName").toUpperCase(Locale.ROOT)));
                break;
            case 5:
                items.sort(Comparator.comparingDouble((JsonObject i) -> number(i, "price")));
                break;
            case 6:
                items.sort(Comparator.comparingDouble((JsonObject i) -> number(i, "price")).reversed());
                break;
            default:
                items.sort(Comparator.comparingInt((JsonObject i) -> integer(i, "totalOrder", 0)).reversed());
        }
    }

    private static JsonArray dishPage(JsonObject seed, Store store, JsonObject body, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        int customerId = integer(body, "customerId", 0);
        for (JsonObject item : page(body, items))
            out.add(dishRecord(seed, store, item, customerId));
        return out;
    }

    /** A dish as the app reads it: seed fields, its restaurant's fields and the customer's wish flag. */
    private static JsonObject dishRecord(JsonObject seed, Store store, JsonObject item, int customerId) {
        JsonObject out = item.deepCopy();
        out.remove("foodTypeIds");
        out.remove("tags");
        out.remove("totalOrder");
        out.remove("createdDate");
        JsonObject r = restaurantById(seed, integer(item, "restaurantId", 0));
        if (r != null) {
            for (String key : new String[]{"restaurantName", "address1", "address2", "countryId", "stateId", "cityId",
                    "currencySymbol", "currencyPosition", "isOffline", "isDinningIn", "isTakeAway", "isDelivery"})
                out.add(key, r.get(key).deepCopy());
        }
        out.addProperty("isWishlist", customerId > 0
                && wishIndex(store.table("wishList"), customerId, integer(item, "menuItemId", 0)) >= 0);
        return out;
    }

    private static JsonObject menuItemById(JsonObject seed, int menuItemId) {
        for (JsonElement e : seed.getAsJsonArray("menuItems"))
            if (integer(e.getAsJsonObject(), "menuItemId", 0) == menuItemId)
                return e.getAsJsonObject();
        return null;
    }

    private static int wishIndex(JsonArray wishList, int customerId, int menuItemId) {
        for (int i = 0; i < wishList.size(); i++) {
            JsonObject wish = wishList.get(i).getAsJsonObject();
            if (integer(wish, "customerId", 0) == customerId && integer(wish, "menuItemId", 0) == menuItemId)
                return i;
        }
        return -1;
    }

    // ---- request helpers ----

    /** The page asked for by pageNo (from 1) and pageSize; no pageSize means everything. */
    private static <T> List<T> page(JsonObject body, List<T> list) {
        int pageSize = integer(body, "pageSize", 0);
        if (pageSize <= 0)
            return list;
        int from = (Math.max(integer(body, "pageNo", 1), 1) - 1) * pageSize;
        if (from >= list.size())
            return new ArrayList<>();
        return list.subList(from, Math.min(from + pageSize, list.size()));
    }

    private static JsonArray copy(JsonArray array) {
        return array == null ? new JsonArray() : array.deepCopy();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String key, int fallback) {
        String value = string(o, key).trim();
        if (value.isEmpty())
            return fallback;
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(string(o, key).trim());
        } catch (NumberFormatException ex) {
            return 0.0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Non-empty, non-zero ids of a comma list. */
    private static Set<String> ids(String commaList) {
        Set<String> set = new HashSet<>();
        for (String part : commaList.split(",")) {
            String id = part.trim();
            if (!id.isEmpty() && !id.equals("0"))
                set.add(id);
        }
        return set;
    }

    private static Set<String> titles(String commaList) {
        Set<String> set = new HashSet<>();
        for (String part : commaList.split(",")) {
            if (!part.trim().isEmpty())
                set.add(part.trim().toLowerCase(Locale.ROOT));
        }
        return set;
    }

    private static boolean intersects(JsonArray values, Set<String> ids) {
        if (values == null)
            return false;
        for (JsonElement v : values)
            if (ids.contains(v.getAsString()))
                return true;
        return false;
    }

    private static boolean intersectsTitles(JsonArray values, Set<String> titles) {
        if (values == null)
            return false;
        for (JsonElement v : values)
            if (titles.contains(v.getAsString().toLowerCase(Locale.ROOT)))
                return true;
        return false;
    }
}
