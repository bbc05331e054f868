// Stand-in for an animation keyframe-parser piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package parser;

import android.graphics.PointF;

public final class PointElementParser implements ElementParser<PointF> {
    public static final PointElementParser INSTANCE = new PointElementParser();
}
