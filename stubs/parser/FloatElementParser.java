// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package parser;

public final class FloatElementParser implements ElementParser<Float> {
    public static final FloatElementParser INSTANCE = new FloatElementParser();
}
