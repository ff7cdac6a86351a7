package com.talvatra.common;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

  public FileUtils() {

  }

  /**
   * Create a file with the provided path. If it already exists return null.
   *
   * @param path file path
   * @return the new file, or null if it was not created
   * @throws IOException on creation error
   */
  private File createFile(String path) throws IOException {
    final File file = new File(path);
    return file.createNewFile() ? file : null;
  }

  /**
   * Make the parent directory of the file path, with any missing directories above it.
   *
   * @param path file path
   * @return true if the parent directory exists or was created
   */
  private boolean createDir(String path) {
    final File file = new File(path);
    final File parent = new File(file.getParent());
    return parent.exists() || parent.mkdirs();
  }

  boolean isFileExist(String filePath) {
    final File file = new File(filePath);
    return file.exists();
  }

  boolean isFileExistDelete(String filePath) {
    final File file = new File(filePath);
    return file.delete();
  }

  /**
   * Returns null on any failure, including an existing file, after printing the error; the caller
   * reads null as failure.
   */
  File writeFromInput(String path, InputStream inputStream) {
    File file = null;
    BufferedOutputStream outputStream = null;
    try {
      if (createDir(path)) {
        file = createFile(path);
        outputStream = new BufferedOutputStream(new FileOutputStream(file));
        // Copies in 8192-byte chunks until read returns -1 at end of stream.
        byte data[] = new byte[8192];
        int count;
        while ((count = inputStream.read(data)) != -1) {
          outputStream.write(data, 0, count);
        }
        outputStream.flush();
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A copy that fails part way keeps no partial file.
      if (file != null) file.delete();
      file = null;
    } finally {
      try {
        // outputStream is null when createDir fails or opening throws, so this close throws and is
        // caught below.
        outputStream.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return file;
  }

}
