/*
 * Wraps one Android Context in an immutable public field set by the constructor.
 */
package app.holder;

import android.content.Context;

public final class ContextHolder {

  public final Context context;

  public ContextHolder(
		  Context context) {
	this.context = context;
  }


}
