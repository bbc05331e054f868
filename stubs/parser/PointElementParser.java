// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package parser;

import android.graphics.PointF;

public final class PointElementParser implements ElementParser<PointF> {
    public static final PointElementParser INSTANCE = new PointElementParser();
}
