package za;

import o5.ApplicationProvider;

import ya.DelaySupport;
import ya.MainDispatcher;

public abstract class CoroutineDispatcherBase extends MainDispatcher implements DelaySupport {
   public CoroutineDispatcherBase() {
      super();
   }

   /**
    * The marker argument is ignored; this only delegates to the no-argument constructor.
    */
   public CoroutineDispatcherBase(ApplicationProvider marker) {
      this();
   }
}
