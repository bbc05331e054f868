// Stand-in for an animation keyframe-parser piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package animatable;

import android.graphics.PointF;

import java.util.List;

import keyframe.KeyframeEntry;

public class AnimatablePoint {
    public AnimatablePoint(List<KeyframeEntry<PointF>> keyframes) {
    }
}
