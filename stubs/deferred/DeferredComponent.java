// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package deferred;

public interface DeferredComponent {
    interface Handler<T> {
        void onComplete(ComponentProvider<T> provider);
    }
}
