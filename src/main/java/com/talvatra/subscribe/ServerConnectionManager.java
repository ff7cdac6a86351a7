package com.talvatra.subscribe;

import com.ecwid.mailchimp.connection.HttpClientConnectionManager;
import com.talvatra.common.ServerSetting;

import java.io.IOException;

/**
 * MailChimp's own connection, except that when the talvatra.server setting names a server, each
 * call goes to that server with its path kept.
 */
public class ServerConnectionManager extends HttpClientConnectionManager {
    @Override
    public String post(String url, String payload) throws IOException {
        // Only the URL is rewritten; payload and response pass through unchanged.
        return super.post(ServerSetting.address(url), payload);
    }
}
