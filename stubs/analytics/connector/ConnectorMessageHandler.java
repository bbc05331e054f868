// Stand-in for a Firebase Analytics connector piece named as the first-commit copy names it (plain).
package analytics.connector;

import android.os.Bundle;

public interface ConnectorMessageHandler {
    void onMessage(int kind, Bundle bundle);
}
