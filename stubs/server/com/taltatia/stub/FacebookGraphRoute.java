/*
 * STAND-IN for the device's network path to Facebook's Graph host (TLS and Android's HTTP stack),
 * which a plain JVM cannot play: the SDK sends its GET requests in chunked streaming mode, which
 * Android's stack allows and the JDK's refuses. Once installed (once per JVM), https requests for
 * graph.<DOMAIN> (the SDK's own setting: FacebookSdk.setFacebookDomain(DOMAIN)) go as plain HTTP
 * to the stand-in server named by the taltatia.server property, which answers /me for the stand-in
 * accounts; every other https address keeps the JDK's own handler.
 */
package com.taltatia.stub;

import com.taltatia.api.ServerAddress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;

public final class FacebookGraphRoute {

    public static final String DOMAIN = "facebook.standin";
    private static boolean installed;

    private FacebookGraphRoute() {
    }

    public static synchronized void install() throws MalformedURLException {
        if (installed)
            return;
        final URL jdkHttps = new URL("https://example.invalid/");
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (("graph." + DOMAIN).equals(url.getHost()))
                    return new Connection(url);
                return new URL(jdkHttps, url.toExternalForm()).openConnection();
            }
        });
        installed = true;
    }

    /** Holds what the SDK sets, then sends it over the JDK's plain HTTP connection. */
    private static final class Connection extends HttpURLConnection {
        private HttpURLConnection wire;

        Connection(URL url) {
            super(url);
        }

        @Override
        public void connect() throws IOException {
            if (wire != null)
                return;
            wire = (HttpURLConnection) new URL(System.getProperty(ServerAddress.PROPERTY).replaceAll("/+$", "") + url.getFile()).openConnection();
            wire.setRequestMethod(method);
            wire.setConnectTimeout(getConnectTimeout());
            wire.setReadTimeout(getReadTimeout());
            wire.setDoOutput(doOutput);
            for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet())
                for (String value : header.getValue())
                    wire.addRequestProperty(header.getKey(), value);
            connected = true;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            connect();
            return wire.getOutputStream();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            return wire.getInputStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return wire.getResponseCode();
        }

        @Override
        public InputStream getErrorStream() {
            return wire == null ? null : wire.getErrorStream();
        }

        @Override
        public String getHeaderField(String name) {
            return wire == null ? null : wire.getHeaderField(name);
        }

        @Override
        public void disconnect() {
            if (wire != null)
                wire.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
