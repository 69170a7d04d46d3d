/*
 * Groups a main file with its backup and temp files, the z83 source and a byte cache. cachedBytes
 * is the only field that can change after construction.
 */
package unnamed;

import java.io.File;

public final class FileBundle {
  public final File file;
  public final File tempFile;
  public final File backupFile;
  public byte[] cachedBytes;
  public final z83 source;

  public FileBundle(z83 source, File file, File backupFile, File tempFile) {
    this.source = source;
    this.file = file;
    this.backupFile = backupFile;
    this.tempFile = tempFile;
  }
}
