// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package animatable;

import android.graphics.PointF;

import java.util.List;

import keyframe.KeyframeEntry;

public class AnimatablePoint {
    public AnimatablePoint(List<KeyframeEntry<PointF>> keyframes) {
    }
}
