// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package shapes;

import animation.FloatKeyframeAnimation;

public class TrimPathSegment {
    public boolean hidden;
    public FloatKeyframeAnimation start;
    public FloatKeyframeAnimation end;
    public FloatKeyframeAnimation offset;
}
