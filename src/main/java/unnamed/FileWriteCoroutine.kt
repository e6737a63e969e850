package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

// Writes data to the backing file and syncs it to disk; a missing file is reported with its parent directory.
@Suppress("INAPPLICABLE_JVM_NAME")
@JvmName(name = "runWrite")
public suspend operator fun FileStorage.invoke(data: Any){
  val file = file;
  try{
    FileOutputStream(file).use { outputStream: FileOutputStream ->
      WorkspaceHelper.writePreferences(data, StreamWriter(outputStream));
      // Sync inside use, before the stream closes, so written bytes reach disk before returning.
      outputStream.fd.sync();
    };
  }catch(e: Exception){ throw if(e is FileNotFoundException) PopupHelper.wrapFileNotFound(file.parent, e) else e };
}
