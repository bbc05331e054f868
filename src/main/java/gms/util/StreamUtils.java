/*
 * Copies every byte from an input stream to an output stream through a buffer of the given size
 * and returns the number of bytes copied, closing both streams afterwards when asked to.
 */
package gms.util;

import androidx.annotation.RecentlyNonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public class StreamUtils {
   @Deprecated
   public static long copy(@RecentlyNonNull InputStream in, @RecentlyNonNull OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
      // bufferSize caps each read; a 2500-byte input might arrive as 1024, 1024 and 452 bytes
      // before -1 ends the loop, returning 2500.
      byte[] buffer = new byte[bufferSize];
      long total = 0L;

      try {
         while(true) {
            int read = in.read(buffer, 0, bufferSize);
            if (read == -1) {
               break;
            }

            total += read;
            out.write(buffer, 0, read);
         }
      } catch (Throwable e) {
         // On any failure, both streams are closed only when closeStreams is true, close errors
         // are swallowed, and the original throwable is rethrown.
         if (closeStreams) {
            if (in != null) {
               try {
                  in.close();
               } catch (IOException closeError) {
               }
            }

            if (out != null) {
               try {
                  out.close();
               } catch (IOException closeError) {
               }
            }
         }

         throw e;
      }

      // Close errors after a full copy are ignored, so the byte count is still returned.
      if (closeStreams) {
         try {
            in.close();
         } catch (IOException closeError) {
         }

         if (out != null) {
            try {
               out.close();
            } catch (IOException closeError) {
            }
         }
      }

      return total;
   }
}
