// Stand-in for Lottie's keyframe parser (com.airbnb.lottie.parser), as the copy in script/util/ScriptUtils names it (plain).
package model;

public class Composition {
}
