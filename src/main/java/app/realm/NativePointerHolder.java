/*
 * Gives access to a native object pointer and its finalizer pointer.
 */
package app.realm;

public interface NativePointerHolder {

    long getNativeFinalizerPtr();

    long getNativePtr();

}
