/*
 * Holds the set of event names to pass on and the sink that receives them, and registers a
 * FilteredEventListener on the given registry when constructed.
 */
package analytics.connector;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
   public final EventConnector.MessageListener sink;
   public final Set<String> allowedEvents;

   public EventFilter(EventRegistry eventRegistry, EventConnector.MessageListener sink) {
      super();
      this.sink = sink;
      eventRegistry.registerListener(new FilteredEventListener(this));
      // The set starts empty, so no event passes the listener's check until names are added here.
      this.allowedEvents = new HashSet<>();
   }
}
