/*
 * Registers account handlers on the server that all share one customers array from the store,
 * looked up by customerId or by e-mail (trimmed and case-insensitive). Registration,
 * addPhoneNumberV2 and resendMobileOtp put a fresh code on the customer and append an SMS row.
 * mobileVerification checks that code and removes it, so each code works only once. Answers are
 * built by publicView, which copies only listed fields and adds place names, so password, code and
 * tokens are left out.
 */
package com.taltatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Account functions of the stand-in server: log in, register (by e-mail or a social account),
 * country / state / city lists, phone number and its code, forgot password, log out; and the
 * Facebook Graph /me answer for the stand-in Facebook accounts (seed "facebookAccounts").
 *
 * Customers live in store.table("customers") (seeded from account.json when the server starts;
 * CheckAppVersion reads them too). A code
 * "sent" by SMS is recorded in store.table("sms") as {userId, phone, code, message}, the way the
 * SMS host would deliver it; a reset mail in store.table("mails") as {email, subject, body}.
 */
final class AccountFunctions {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountFunctions() {
    }

    static void register(StubServer server, Store store) {
        JsonObject seed = store.seed("account");
        // Country names come from the start seed, which GetAllCountry answers from.
        seed.add("countries", store.seed("start").getAsJsonArray("countries"));
        JsonArray customers = customers(store, seed);

        server.on("getAllState", body -> {
            int countryId = intOf(body, "countryId");
            JsonArray states = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("states")) {
                if (e.getAsJsonObject().get("countryId").getAsInt() == countryId) states.add(e.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("state", sorted(states, "stateName"));
            return result;
        });

        server.on("getAllCity", body -> {
            int stateId = intOf(body, "stateId");
            JsonArray cities = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("cities")) {
                if (e.getAsJsonObject().get("stateId").getAsInt() == stateId) cities.add(e.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("city", sorted(cities, "cityName"));
            return result;
        });

        server.on("LoginVerification", body -> {
            JsonObject customer = byEmail(customers, str(body, "email"));
            // The empty-password check comes first, so an account stored without a password cannot
            // log in here, even when the request also sends an empty password.
            if (customer == null || str(customer, "password").isEmpty()
                    || !str(customer, "password").equals(str(body, "password"))) {
                throw new StubServer.Failure("The email address or the password is not correct.");
            }
            customer.addProperty("deviceToken", str(body, "deviceToken"));
            return userInfo(store, customer, seed);
        });

        server.on("CustomerRegister_V1", body -> {
            int registerType = intOf(body, "registertype");
            String email = str(body, "email").trim();
            JsonObject existing = byEmail(customers, email);
            if (registerType != 0) {
                // Social sign-in: the same account (by social id, else by e-mail) logs in again.
                String socialId = str(body, "socialMediaId");
                JsonObject social = null;
                // The loop keeps the last customer that matches, and it matches only when the
                // register type is the same. Otherwise the e-mail match is used.
                for (JsonElement e : customers) {
                    JsonObject c = e.getAsJsonObject();
                    if (!socialId.isEmpty() && socialId.equals(str(c, "socialMediaId"))
                            && intOf(c, "registertype") == registerType) social = c;
                }
                if (social == null) social = existing;
                if (social != null) {
                    social.addProperty("socialMediaId", socialId);
                    social.addProperty("deviceToken", str(body, "deviceToken"));
                    return userInfo(store, social, seed);
                }
            } else if (existing != null) {
                throw new StubServer.Failure("This email address is already registered.");
            }
            if (str(body, "name").trim().isEmpty() || email.isEmpty()) {
                throw new StubServer.Failure("Name and email address are required.");
            }
            if (registerType == 0 && str(body, "password").length() < 6) {
                throw new StubServer.Failure("The password must have at least 6 characters.");
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("customerId", store.nextId("customers"));
            for (String key : new String[]{"name", "email", "password", "phone", "area", "socialMediaId", "deviceToken"}) {
                customer.addProperty(key, str(body, key).trim());
            }
            for (String key : new String[]{"countryId", "stateId", "cityId", "registertype"}) {
                customer.addProperty(key, intOf(body, key));
            }
            customer.addProperty("isVerified", false);
            customer.addProperty("isActivate", true);
            customers.add(customer);
            if (!str(customer, "phone").isEmpty()) sendCode(store, seed, customer);
            return publicView(customer, seed);
        });

        server.on("addPhoneNumberV2", body -> {
            JsonObject customer = byId(customers, intOf(body, "userId"));
            String phone = str(body, "phoneNo").trim();
            if (phone.isEmpty()) throw new StubServer.Failure("Please enter your mobile number.");
            customer.addProperty("phone", phone);
            customer.addProperty("countryId", intOf(body, "countryId"));
            customer.addProperty("isVerified", false);
            sendCode(store, seed, customer);
            return publicView(customer, seed);
        });

        server.on("resendMobileOtp", body -> {
            JsonObject customer = byId(customers, intOf(body, "userId"));
            if (str(customer, "phone").isEmpty()) throw new StubServer.Failure("No mobile number to send a code to.");
            sendCode(store, seed, customer);
            return new JsonObject();
        });

        server.on("mobileVerification", body -> {
            JsonObject customer = byId(customers, intOf(body, "userId"));
            String code = str(customer, "verificationCode");
            if (code.isEmpty() || !code.equals(str(body, "verificationCode").trim())) {
                throw new StubServer.Failure("The verification code is not correct.");
            }
            customer.addProperty("isVerified", true);
            customer.remove("verificationCode");
            return publicView(customer, seed);
        });

        server.on("ForgotPassword", body -> {
            JsonObject customer = byEmail(customers, str(body, "email"));
            if (customer == null) throw new StubServer.Failure("There is no account with this email address.");
            if (intOf(customer, "registertype") != 0) {
                throw new StubServer.Failure("This account signs in with Facebook or Google and has no password.");
            }
            String token = Long.toHexString(RANDOM.nextLong());
            customer.addProperty("resetToken", token);
            JsonObject mail = new JsonObject();
            mail.addProperty("email", str(customer, "email"));
            mail.addProperty("subject", "Reset your password");
            mail.addProperty("body", "Hello " + str(customer, "name") + ", open this link to choose a new password: /reset?token=" + token);
            store.table("mails").add(mail);
            return new JsonObject();
        });

        server.on("logout", body -> {
            JsonObject customer = byId(customers, intOf(body, "customerId"));
            customer.addProperty("deviceToken", "");
            return new JsonObject();
        });

        // The Graph API's /me (the version facebook-core 8.2.0 asks), reached through
        // FacebookGraphRoute: the account whose token the stand-in login dialog issued
        // ("stand-in-token-<id>"), with the fields asked for that it has.
        server.onPath("/v8.0/me", request -> {
            String token = request.query.getOrDefault("access_token", "");
            for (JsonElement e : seed.getAsJsonArray("facebookAccounts")) {
                JsonObject account = e.getAsJsonObject();
                if (!token.equals("stand-in-token-" + str(account, "id")))
                    continue;
                JsonObject me = new JsonObject();
                for (String field : request.query.getOrDefault("fields", "id").split(",")) {
                    if (account.has(field.trim()))
                        me.add(field.trim(), account.get(field.trim()));
                }
                return me.toString();
            }
            return "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"type\":\"OAuthException\",\"code\":190}}";
        });
    }

    /** The customers table, filled from the seed the first time. */
    private static JsonArray customers(Store store, JsonObject seed) {
        JsonArray customers = store.table("customers");
        if (customers.size() == 0 && seed.has("customers")) {
            for (JsonElement e : seed.getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("customerId", store.nextId("customers"));
                customers.add(c);
            }
        }
        return customers;
    }

    /** Makes a new 4-digit code for the customer and records the SMS that carries it. */
    private static void sendCode(Store store, JsonObject seed, JsonObject customer) {
        // The code is zero-padded to four digits, so a draw of 42 becomes "0042".
        String code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        customer.addProperty("verificationCode", code);
        JsonObject country = find(seed.getAsJsonArray("countries"), "countryId", intOf(customer, "countryId"));
        JsonObject sms = new JsonObject();
        sms.addProperty("userId", intOf(customer, "customerId"));
        sms.addProperty("phone", (country == null ? "" : str(country, "ISDCode") + " ") + str(customer, "phone"));
        sms.addProperty("code", code);
        sms.addProperty("message", "<#> Your verification code from Taltatia is: " + code + "\n");
        store.table("sms").add(sms);
    }

    /** The customer as the app reads it (CustomerDetailsSerializer), with place names and no secrets. */
    static JsonObject publicView(JsonObject customer, JsonObject seed) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"customerId", "registertype", "countryId", "stateId", "cityId"}) {
            view.addProperty(key, intOf(customer, key));
        }
        for (String key : new String[]{"name", "phone", "email", "area"}) {
            view.addProperty(key, str(customer, key));
        }
        JsonObject country = find(seed.getAsJsonArray("countries"), "countryId", intOf(customer, "countryId"));
        JsonObject state = find(seed.getAsJsonArray("states"), "stateId", intOf(customer, "stateId"));
        JsonObject city = find(seed.getAsJsonArray("cities"), "cityId", intOf(customer, "cityId"));
        view.addProperty("countryName", country == null ? "" : str(country, "countryName"));
        view.addProperty("stateName", state == null ? "" : str(state, "stateName"));
        view.addProperty("cityName", city == null ? "" : str(city, "cityName"));
        view.addProperty("badgeCount", intOf(customer, "badgeCount"));
        view.addProperty("isVerified", customer.has("isVerified") && customer.get("isVerified").getAsBoolean());
        view.addProperty("isActivate", customer.has("isActivate") && customer.get("isActivate").getAsBoolean());
        return view;
    }

    /** The customer as the log in and the version check answer: with the order to rate, if any. */
    static JsonObject userInfo(Store store, JsonObject customer, JsonObject seed) {
        JsonObject view = publicView(customer, seed);
        OrderFunctions.addOrderToRate(store, intOf(customer, "customerId"), view);
        return view;
    }

    private static JsonObject byEmail(JsonArray customers, String email) {
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        // A blank e-mail never matches anyone, so a social sign-in with no e-mail and no known
        // social id goes on to create an account.
        if (wanted.isEmpty()) return null;
        for (JsonElement e : customers) {
            if (str(e.getAsJsonObject(), "email").toLowerCase(Locale.ROOT).equals(wanted)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(JsonArray customers, int id) throws StubServer.Failure {
        JsonObject customer = find(customers, "customerId", id);
        if (customer == null) throw new StubServer.Failure("Unknown customer.");
        return customer;
    }

    private static JsonObject find(JsonArray rows, String key, int id) {
        if (rows == null) return null;
        for (JsonElement e : rows) {
            if (intOf(e.getAsJsonObject(), key) == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray sorted(JsonArray rows, String key) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort(Comparator.comparing(e -> str(e.getAsJsonObject(), key)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        try {
            // getAsInt throws NumberFormatException on a non-numeric string, and that case gives 0
            // like a missing key.
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
