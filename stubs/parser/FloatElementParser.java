// Stand-in for an animation keyframe-parser piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package parser;

public final class FloatElementParser implements ElementParser<Float> {
    public static final FloatElementParser INSTANCE = new FloatElementParser();
}
