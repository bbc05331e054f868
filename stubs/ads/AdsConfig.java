// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    /** Every flag keeps its default value. */
    public static final class Flags {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
