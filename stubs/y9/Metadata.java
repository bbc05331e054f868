// Stand-in for the gRPC/Firebase header pieces named as the first-commit copy names them (plain; no network).
package y9;

public final class Metadata {
    public static final StringMarshaller<String> STRING_MARSHALLER = new StringMarshaller<String>() {
    };

    public interface StringMarshaller<T> {
    }

    public static final class Key<T> {
        public static <T> Key<T> create(String name, StringMarshaller<T> marshaller) {
            return new Key<>();
        }
    }
}
