package firestore;

import io.grpc.Metadata;

public class ApiHeaders {
   /**
    * Reading NONE does not load the class, since it is a compile-time constant.
    */
   public static final int NONE = 0;

   static {
      // The created header keys are not kept
      Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
      Metadata.Key.of("x-goog-api-client", marshaller);
      Metadata.Key.of("google-cloud-resource-prefix", marshaller);
   }
}
