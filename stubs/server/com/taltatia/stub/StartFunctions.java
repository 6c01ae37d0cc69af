package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's functions for the app's start: the version check, the lists the start
 * preloads (cuisines, countries, languages, grocery time frames and store types) and crash
 * reports.
 */
class StartFunctions {

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("start");

        // 1 = up to date, 2 = a newer version may be installed, 3 = this version is no longer
        // served and must be updated.
        server.on("CheckAppVersion", body -> {
            int version = body.has("appVersion") ? body.get("appVersion").getAsInt() : 0;
            int flag = version < seed.get("minimumVersion").getAsInt() ? 3 : version < seed.get("latestVersion").getAsInt() ? 2 : 1;
            JsonObject result = new JsonObject();
            result.addProperty("isUpdateAvailable", flag);
            result.addProperty("updateMessage", flag == 1 ? "" : seed.get("updateMessage").getAsString());
            result.addProperty("orderSuccessImgUrl", seed.get("orderSuccessImgUrl").getAsString());
            result.add("isGrantFoodShow", seed.get("isGrantFoodShow"));
            result.add("isShowOrderCount", seed.get("isShowOrderCount"));
            result.add("contactUsQuestlist", seed.get("contactUsQuestlist"));
            result.add("messages", new JsonArray());
            int customerId = body.has("customerId") ? body.get("customerId").getAsInt() : 0;
            JsonObject customer = store.find("customers", "customerId", customerId);
            if (customer != null) {
                result.add("userInfo", AccountFunctions.userInfo(store, customer, store.seed("account")));
                int unread = 0;
                for (JsonElement row : store.table("notifications")) {
                    JsonObject notification = row.getAsJsonObject();
                    if (notification.get("customerId").getAsInt() == customerId && !notification.get("isRead").getAsBoolean())
                        unread++;
                }
                result.addProperty("badgeCount", unread);
            }
            return result;
        });

        server.on("getCountryLanguageList", body -> {
            String country = body.has("countryCode") ? body.get("countryCode").getAsString() : "";
            JsonArray languages = new JsonArray();
            for (JsonElement row : seed.getAsJsonArray("languages")) {
                JsonObject language = row.getAsJsonObject();
                JsonArray countries = language.getAsJsonArray("countries");
                if (countries.contains(new com.google.gson.JsonPrimitive("*")) || countries.contains(new com.google.gson.JsonPrimitive(country))) {
                    JsonObject item = language.deepCopy();
                    item.remove("countries");
                    languages.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("languageList", languages);
            return result;
        });

        server.on("GetAllCountry", body -> {
            JsonObject result = new JsonObject();
            result.add("country", seed.get("countries"));
            return result;
        });

        server.on("GetAllCuisine", body -> {
            JsonObject result = new JsonObject();
            result.add("cuisineList", seed.get("cuisineList"));
            result.add("foodTypeList", seed.get("foodTypeList"));
            result.add("foodTypeCategoryList", seed.get("foodTypeCategoryList"));
            return result;
        });

        server.on("GetGroceriesAllDeliveryTimeFrame", body -> {
            JsonObject result = new JsonObject();
            result.add("timeFrame", seed.get("timeFrame"));
            result.add("groceryUserTypeList", seed.get("groceryUserTypeList"));
            return result;
        });

        server.on("addCrashReport", body -> {
            JsonObject report = body.deepCopy();
            report.addProperty("crashId", store.nextId("crashReports"));
            store.table("crashReports").add(report);
            return new JsonObject();
        });
    }
}
