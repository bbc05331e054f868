// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package parser;

public final class IntegerElementParser implements ElementParser<Integer> {
    public static final IntegerElementParser INSTANCE = new IntegerElementParser();
}
