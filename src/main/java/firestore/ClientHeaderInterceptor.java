/*
 * Request interceptor that keeps lazy providers for user-agent and heartbeat information. Its
 * static initializer creates ASCII gRPC metadata keys for three Firebase client header names.
 */
package firestore;

import app.heartbeat.HeartBeatSource;

import io.grpc.Metadata;

public class ClientHeaderInterceptor implements RequestInterceptor {
   public final LazyProvider<UserAgentSource> userAgentPublisher;
   public final LazyProvider<HeartBeatSource> heartBeatInfo;

   static {
      // The created header keys are not kept
      Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
      Metadata.Key.of("x-firebase-client-log-type", marshaller);
      Metadata.Key.of("x-firebase-client", marshaller);
      Metadata.Key.of("x-firebase-gmpid", marshaller);
   }

   /**
    * The constructor only stores the two providers and calls nothing on them; the options argument
    * is not read here.
    */
   public ClientHeaderInterceptor(LazyProvider<UserAgentSource> userAgentPublisher, LazyProvider<HeartBeatSource> heartBeatInfo, AppOptions options) {
      this.userAgentPublisher = userAgentPublisher;
      this.heartBeatInfo = heartBeatInfo;
   }
}
