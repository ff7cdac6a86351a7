package com.talvatra.subscribe;

import com.ecwid.mailchimp.connection.HttpClientConnectionManager;

import java.io.IOException;
import java.net.URL;

/**
 * MailChimp's own connection, except that when the talvatra.server setting names a server, each
 * call goes to that server with its path kept.
 */
public class ServerConnectionManager extends HttpClientConnectionManager {
    @Override
    public String post(String url, String payload) throws IOException {
        String server = System.getProperty("talvatra.server");
        if (server != null) {
            url = server + new URL(url).getFile();
        }
        return super.post(url, payload);
    }
}
