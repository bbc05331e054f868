package z7;

import y9.Metadata;

public class ApiHeaders {
   /**
    * Reading NONE does not load the class, since it is a compile-time constant.
    */
   public static final int NONE = 0;

   static {
      // The created header keys are not kept
      Metadata.StringMarshaller<String> marshaller = Metadata.STRING_MARSHALLER;
      Metadata.Key.create("x-goog-api-client", marshaller);
      Metadata.Key.create("google-cloud-resource-prefix", marshaller);
   }
}
