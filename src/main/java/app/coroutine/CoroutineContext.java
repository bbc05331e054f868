package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    /**
     * Key for the elements of [CoroutineContext]. [E] is a subtype of [Element]
     * that can be stored in the coroutine context with this key.
     */
    interface Key<E extends Element> {}

    /**
     * Base interface for the element of the [CoroutineContext].
     */
    interface Element extends CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        Key<?> getKey();

        @Override
        <E extends Element> E get(Key<E> key);

        final class ElementKt {
            public static <R> R foldWith(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                // operation is applied once, with initial as the first argument.
                return operation.invoke(initial, element);
            }

            public static <E extends Element> E getElement(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns the element only when the keys are equal; a different key gives null.
                return false == Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKeyOf(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // A matching key leaves EMPTY, so removing the only element empties the context.
                return false == Intrinsics.areEqual(element.getKey(), key) ? element : EmptyCoroutineContext.EMPTY;
            }

            public static CoroutineContext plusContext(Element element, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return CoroutineContext.ContextPlusKt.plusContexts(element, context);
            }
        }
    }

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    <E extends Element> E get(Key<E> key);

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the [context] are removed.
     * If the resulting context is empty, [EmptyCoroutineContext] is returned.
     */
    CoroutineContext plus(CoroutineContext context);

    final class ContextPlusKt {
        public static CoroutineContext plusContexts(CoroutineContext context, CoroutineContext other) {
            // Adding EMPTY returns context without folding. Otherwise each element of other is
            // folded onto context and replaces any element with the same key: {A, B} plus {A2}
            // gives {B, A2}.
            return other == EmptyCoroutineContext.EMPTY ? context : (CoroutineContext) other.fold(context, CombineContextsFunction.INSTANCE);
        }
    }

    /**
     * Returns a context containing elements from this context, but without an element with the given [key].
     */
    CoroutineContext minusKey(Key<?> key);
}
