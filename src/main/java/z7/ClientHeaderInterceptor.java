package z7;

import app.heartbeat.HeartBeatSource;

import b8.LazyProvider;

import h8.UserAgentSource;

import w6.AppOptions;

import y9.Metadata;

/**
 * Only the user-agent and heartbeat providers are kept; the options argument is not stored.
 */
public class ClientHeaderInterceptor implements RequestInterceptor {
   public final LazyProvider<UserAgentSource> userAgentPublisher;
   public final LazyProvider<HeartBeatSource> heartBeatInfo;

   static {
      // The created header keys are not kept
      Metadata.StringMarshaller<String> marshaller = Metadata.STRING_MARSHALLER;
      Metadata.Key.create("x-firebase-client-log-type", marshaller);
      Metadata.Key.create("x-firebase-client", marshaller);
      Metadata.Key.create("x-firebase-gmpid", marshaller);
   }

   /**
    * options is accepted but never stored, so nothing here depends on it.
    */
   public ClientHeaderInterceptor(LazyProvider<UserAgentSource> userAgentPublisher, LazyProvider<HeartBeatSource> heartBeatInfo, AppOptions options) {
      this.userAgentPublisher = userAgentPublisher;
      this.heartBeatInfo = heartBeatInfo;
   }
}
