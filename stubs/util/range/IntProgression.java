// Stand-in for the sibling (kotlin.ranges.IntProgression) of the first-commit copy in util/range.
package util.range;

public abstract class IntProgression {
    public final int first;
    public final int last;

    /**
     * The step is neither kept nor checked; Kotlin's throws on zero and trims last to the step.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    public abstract boolean isEmpty();
}
