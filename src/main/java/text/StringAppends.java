package text;

/**
 * Appends the parts to the builder, in order.
 */
public final class StringAppends {
    private StringAppends() {
    }

    /**
     * A null part appends "null"; a null parts array throws.
     */
    public static StringBuilder appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
