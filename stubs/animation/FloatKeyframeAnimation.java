// Stand-in for Lottie's trim-path animation piece (com.airbnb.lottie), as the copy in bridge/MixedBridge names it (plain).
package animation;

public class FloatKeyframeAnimation {
    /**
     * Always 0 in this stub; Lottie's animation returns the interpolated current value.
     */
    public float floatValue() {
        return 0f;
    }
}
