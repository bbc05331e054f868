// Stand-in for an animation keyframe-parser piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package keyframe;

public class KeyframeEntry<T> {
}
