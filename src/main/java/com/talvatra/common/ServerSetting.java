package com.talvatra.common;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The one setting that sends the app's web requests to a replacement server (see stubs/ and
 * README): the Java system property talvatra.server holds its base URL, for instance
 * http://localhost:8089. Unset, every address stands as written; set, an address keeps its path
 * and query and goes to that scheme, host and port.
 */
public final class ServerSetting {
  public static final String PROPERTY = "talvatra.server";

  /**
   * Sends each request of an OkHttp client to the replacement, absolute Retrofit URLs included.
   */
  public static final Interceptor INTERCEPTOR = chain ->
      chain.proceed(chain.request().newBuilder().url(address(chain.request().url())).build());

  private ServerSetting() {
  }

  /** An address that is not a web address (an empty song address, say) stands as written. */
  public static String address(String url) {
    HttpUrl httpUrl = HttpUrl.parse(url);
    return httpUrl == null ? url : address(httpUrl).toString();
  }

  private static HttpUrl address(HttpUrl url) {
    // The property is read on each call, so a change takes effect from the next request.
    String server = System.getProperty(PROPERTY);
    if (server == null) {
      return url;
    }
    // HttpUrl.get throws IllegalArgumentException on a malformed property value, so the request
    // fails.
    HttpUrl base = HttpUrl.get(server);
    // Path, query and fragment carry over. A property without a port gives its scheme's default
    // port.
    return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
  }
}
