// Stand-in for Lottie's trim-path animation piece (com.airbnb.lottie), as the copy in bridge/MixedBridge names it (plain).
package shapes;

import animation.FloatKeyframeAnimation;

public class TrimPathSegment {
    public boolean hidden;
    public FloatKeyframeAnimation start;
    public FloatKeyframeAnimation end;
    public FloatKeyframeAnimation offset;
}
