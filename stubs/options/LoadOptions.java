// Stand-in for a Glide piece under the name the first-commit copy in bridge/MixedBridge uses (plain).
package options;

public final class LoadOptions {
}
