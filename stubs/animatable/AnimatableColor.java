// Stand-in for an animation keyframe-parser piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package animatable;

import java.util.List;

import keyframe.KeyframeEntry;

public class AnimatableColor {
    public AnimatableColor(List<KeyframeEntry<Integer>> keyframes) {
    }
}
