// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package parser;

import java.util.ArrayList;
import java.util.List;

import json.JsonInput;
import json.JsonInputException;

import keyframe.KeyframeEntry;

import model.Composition;

public final class KeyframeListParser {
    /**
     * Reads nothing and returns an empty list, unlike Lottie's parser.
     */
    public static <T> List<KeyframeEntry<T>> parse(JsonInput input, Composition composition, float scale,
            ElementParser<T> parser, boolean multiDimensional) throws JsonInputException {
        return new ArrayList<>();
    }
}
