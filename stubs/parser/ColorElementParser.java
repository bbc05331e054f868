// Stand-in for an animation keyframe-parser piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package parser;

public final class ColorElementParser implements ElementParser<Integer> {
    public static final ColorElementParser INSTANCE = new ColorElementParser();
}
