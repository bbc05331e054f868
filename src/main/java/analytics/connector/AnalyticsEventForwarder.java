/*
 * Forwards analytics events to a connector message handler as message code 3, wrapping each
 * event's name, timestamp and parameter bundle in a new Bundle.
 */
package analytics.connector;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements EventRegistry.EventListener {
   public final ForwardingRegistration analytics;

   public AnalyticsEventForwarder(ForwardingRegistration analytics) {
      super();
      this.analytics = analytics;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
      // Events are dropped without sending anything when the origin is null, when the origin is
      // "crash", or when the name is in the excluded set.
      if (origin != null && !origin.equals("crash") && !EventSets.excludedEvents.contains(name)) {
         Bundle bundle = new Bundle();
         bundle.putString("name", name);
         bundle.putLong("timestampInMillis", timestampMillis);
         bundle.putBundle("params", params);
         ((ConnectorMessageHandler)this.analytics.sink).onMessage(3, bundle);
      }

   }
}
