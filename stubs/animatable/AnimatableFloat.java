// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package animatable;

import java.util.List;

import keyframe.KeyframeEntry;

public class AnimatableFloat {
    public AnimatableFloat(List<KeyframeEntry<Float>> keyframes) {
    }
}
