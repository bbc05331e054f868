// Stand-in for a Firebase heartbeat piece named as the first-commit copy names it (plain; no network).
package app.heartbeat;

public interface HeartbeatInfo {
    int getHeartbeatCode(String sdkName);
}
