/*
 * Downloads a URL to a local path and returns 0 on success or -1 on any failure. An existing file
 * is deleted first, and nothing is fetched if that delete fails. The response stream is then
 * copied through FileUtils.writeFromInput, and a null result from it also counts as failure.
 * Exceptions are printed and turned into -1.
 */
package com.talvatra.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPDownload {
  private URL url = null;

  public int downloadFile(String urlStr, String downloadFilePath) {

    InputStream inputStream = null;
    try {
      FileUtils fileUtils = new FileUtils();
      if (fileUtils.isFileExist(downloadFilePath)) {
        if (fileUtils.isFileExistDelete(downloadFilePath)) {
          inputStream = getInputStreamFromUrl(urlStr);
          File file = fileUtils.writeFromInput(downloadFilePath, inputStream);
          inputStream.close();
          if (file == null) {
            return -1;
          }
          return 0;
        } else {
          return -1;
        }
      } else {
        inputStream = getInputStreamFromUrl(urlStr);
        File file = fileUtils.writeFromInput(downloadFilePath, inputStream);
        inputStream.close();
        if (file == null) {
          return -1;
        }
        return 0;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return -1;
    } finally {
      try {
        inputStream.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Read data from the network.
   *
   * @param urlStr url of the file
   * @return input stream attached to the data
   * @throws IOException on read error
   */
  private InputStream getInputStreamFromUrl(String urlStr) throws IOException {
    // The request URL is what ServerSetting.address returns for urlStr, and the connection uses
    // HttpURLConnection defaults, which means a GET. A response status of 400 or above makes
    // getInputStream throw, and downloadFile reports that as -1.
    url = new URL(ServerSetting.address(urlStr));
    HttpURLConnection con = (HttpURLConnection) url.openConnection();
    return con.getInputStream();
  }
}
