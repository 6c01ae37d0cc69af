package com.taltatia.api;

import java.net.URI;

/**
 * The setting that points the app's server addresses at another host. The system property
 * "taltatia.server" (for example http://127.0.0.1:8090) replaces the scheme and host of every
 * address passed through resolve, keeping its path and query. Unset, each address stays as the
 * code wrote it.
 */
public class ServerAddress {

    public static final String PROPERTY = "taltatia.server";

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty())
            return url;
        URI uri = URI.create(url);
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return base.replaceAll("/+$", "") + uri.getRawPath() + query;
    }
}
