/*
 * Passes events whose names are in the filter's allowed set to the filter's sink as message code
 * 2, sending the event name under the "events" key.
 */
package analytics.connector;

import android.os.Bundle;

import java.util.Set;

public final class FilteredEventListener implements EventRegistry.EventListener {
   public final EventFilter filter;

   public FilteredEventListener(EventFilter filter) {
      this.filter = filter;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
      if (this.filter.allowedEvents.contains(name)) {
         Bundle bundle = new Bundle();
         Set<String> excluded = EventSets.excludedEvents;
         // When the lookup returns a name, that name replaces the raw event name; when it returns
         // null, the raw name is sent unchanged.
         String mappedName = EventNames.lookup(name);
         if (mappedName != null) {
            name = mappedName;
         }

         bundle.putString("events", name);
         ((ConnectorMessageHandler)this.filter.sink).onMessage(2, bundle);
      }

   }
}
