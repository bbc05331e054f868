// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package animation;

public class FloatKeyframeAnimation {
    public float floatValue() {
        return 0f;
    }
}
