/*
 * Static helpers for a script interpreter running in an Android app: converting interpreter Values
 * to plain Java maps, lists, numbers and strings, comparing them, applying ECMAScript-style
 * integer conversions and checking operation argument counts. incrementCounter keeps an
 * instruction budget in an ExecutionContext entry and reads it back through toInt32. A group of
 * loaders wraps KeyframeListParser.parse so each animatable type gets its element parser and
 * scale, with loadAll as the shared path for unscaled lists. The remaining methods start
 * coroutines and translate their result states, copy streams, normalize lists and check the
 * usage-stats app op. The class holds no fields, so no state is kept between calls.
 */
package script.util;

import android.app.AppOpsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.EmptyList;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import core.Outcome;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import interpreter.ArrayValue;
import interpreter.ArrayValueIterator;
import interpreter.BooleanValue;
import interpreter.Command;
import interpreter.MapValue;
import interpreter.NullValue;
import interpreter.NumberValue;
import interpreter.SerializableSupplierWrapper;
import interpreter.StringValue;
import interpreter.SupplierWrapper;
import interpreter.UndefinedValue;
import interpreter.Value;
import interpreter.ValueSupplier;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import parser.ColorElementParser;
import parser.ElementParser;
import parser.FloatElementParser;
import parser.IntegerElementParser;
import parser.KeyframeListParser;
import parser.PointElementParser;

import screen.ScreenUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptUtils {
    /**
     * Check if usage stats permission is granted.
     *
     * @param fragment the fragment
     * @return the boolean
     */
    public static final boolean hasUsageStatsPermission(final Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        FragmentActivity activity = fragment.requireActivity();

        // Stays false unless the app op is read back as MODE_ALLOWED, including when the package
        // lookup below fails.
        boolean hasPermission = false;

        try {
            // Looks up this app's own package to get the uid and package name the app-op check
            // needs; flag 0 asks for no extra data.
            final ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), 0);

            // From API 23 (M) the typed system-service lookup is used; older levels resolve the
            // service name first and fetch the service by name, yielding null if no name is found.
            int sdk = Build.VERSION.SDK_INT;
            Object service;
            if (sdk >= Build.VERSION_CODES.M) {
                service = ContextCompat.getSystemService(activity, AppOpsManager.class);
            } else {
                String serviceName;
                if (sdk >= Build.VERSION_CODES.M) {
                    serviceName = ContextCompat.getSystemServiceName(activity, AppOpsManager.class);
                } else {
                    serviceName = ContextCompat.getSystemServiceName(activity, AppOpsManager.class);
                }
                service = serviceName != null ? activity.getSystemService(serviceName) : null;
            }
            // Casting null succeeds, so a missing service leaves mode null and the result false.
            final AppOpsManager appOpsManager = (AppOpsManager) service;

            Integer mode = null;
            // From API 29 (Q) unsafeCheckOpRaw is used; earlier levels fall back to
            // checkOpNoThrow, and neither call throws for a denied op.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (appOpsManager != null) {
                    mode = appOpsManager.unsafeCheckOpRaw(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            applicationInfo.uid, applicationInfo.packageName);
                }
            } else {
                if (appOpsManager != null) {
                    mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            applicationInfo.uid, applicationInfo.packageName);
                }
            }

            // Only MODE_ALLOWED counts; MODE_IGNORED, MODE_ERRORED, MODE_DEFAULT or a null mode
            // all give false.
            hasPermission = (mode != null && mode.intValue() == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and reported as no permission rather than propagated.
            e.printStackTrace();
        }
        return hasPermission;
    }

    /**
     * Parses a float keyframe list into an AnimatableFloat, passing ScreenUtils.dpScale() as the
     * scale when refine is true and 1 otherwise.
     */
    public static animatable.AnimatableFloat buildSampledResult(
            json.JsonInput ResourceHandle,
            model.Composition loadContext,
            final boolean refine) throws json.JsonInputException {

        return new animatable.AnimatableFloat(KeyframeListParser.parse(
                ResourceHandle,
                loadContext,
                refine ? ScreenUtils.dpScale() : 1,
                FloatElementParser.INSTANCE,
                false));
    }

    /**
     * Creates the coroutine from block and receiver without interception, wraps it with the
     * continuation's interceptor via intercepted, then resumes it with Unit so it starts running.
     */
    public static void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int flags) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
        } catch (Throwable e) {
            // Any throwable while creating, intercepting or dispatching reaches completion as a
            // failed Result instead of escaping to the caller.
            completion.resumeWith(kotlin.ResultKt.createFailure(e));
        }
    }

    /**
     * Looks up a known command by its ID.
     *
     * @param id unique command identifier
     * @return the command
     */
    public static Command getCommandById(String id) {
        Command filterableProperty = null;
        if (id != null && !id.isEmpty()) {
            // parseInt throws NumberFormatException for a non-numeric id such as "abc", which is
            // not turned into the IllegalArgumentException below.
            filterableProperty = Command.BY_ID.get(Integer.parseInt(id));
        }

        // Null, empty and unmapped ids all end here; for example a null id gives "Unsupported
        // commandId null".
        if (filterableProperty == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", id));
        }

        return filterableProperty;
    }

    /**
     * Converts an interpreter Value to a Java object by checking the NONE and EMPTY constants
     * first, then recursing into maps and arrays, and finally choosing a number or a string for
     * anything else.
     */
    public static Object toNativeValue(final Value value) {
        Object result;
        // NONE maps to null, which the map and array branches use as the signal to drop that
        // entry.
        if (Value.NONE.equals(value)) {
            result = null;
        } else if (Value.EMPTY.equals(value)) {
            result = "";
        } else if (value instanceof MapValue) {
            result = toNativeMap((MapValue) value);
        } else if (value instanceof ArrayValue) {
            // Elements that convert to null are skipped, so an array like [1, NONE, 2] becomes a
            // list of size 2 and later indices shift down.
            List<Object> arrayResult = new ArrayList<Object>();
            ArrayValueIterator iterator = new ArrayValueIterator((ArrayValue) value);
            while (iterator.hasNext()) {
                Object nativeValue = toNativeValue(iterator.next());
                if (nativeValue != null) {
                    arrayResult.add(nativeValue);
                }
            }
            result = arrayResult;
        } else {
            // Scalars prefer the numeric form: if asNumber is not NaN the Double is returned,
            // otherwise the string form, so booleans and other values follow whatever their
            // asNumber returns.
            result = !value.asNumber().isNaN() ? value.asNumber() : value.asString();
        }
        return result;
    }

    /**
     * Builds a HashMap from the MapValue's properties, converting each value with toNativeValue;
     * keys whose value converts to null are left out, and key order is not kept.
     */
    public static Map<String, Object> toNativeMap(final MapValue value) {
        final Map<String, Object> result = new HashMap<String, Object>();
        // Iterates a copy of the key set rather than the live set of properties.
        for (String key : new ArrayList<String>(value.properties.keySet())) {
            final Object nativeValue = toNativeValue(value.get(key));
            if (nativeValue != null) {
                result.put(key, nativeValue);
            }
        }
        return result;
    }

    /**
     * Compares by exact class first, so values of different classes, even a subclass and its
     * parent, are never equal; undefined and null match any value of their own class, numbers,
     * strings and booleans compare by content, and any other class only by reference. Both
     * arguments must be non-null.
     */
    public static boolean isEqualValue(final Value left, final Value right) {
        boolean result = false;
        if (left.getClass().equals(right.getClass())) {
            if (left instanceof UndefinedValue || left instanceof NullValue) {
                result = true;
            } else if (left instanceof NumberValue) {
                // Equal only if neither is NaN, because NaN != NaN.
                if (!Double.isNaN(left.asNumber()) && !Double.isNaN(right.asNumber())) {
                    // Double.equals compares bit patterns, so 0.0 and -0.0 are not equal here.
                    result = left.asNumber().equals(right.asNumber());
                }
            } else if (left instanceof StringValue) {
                result = left.asString().equals(right.asString());
            } else if (left instanceof BooleanValue) {
                result = left.asBoolean().equals(right.asBoolean());
            } else {
                result = left == right;
            }
        }
        return result;
    }

    /**
     * Fails fast when value is null; for example a null String gives "java.lang.String must be
     * set", since clazz only feeds the message.
     */
    public static<T> void requireSet(final T value,
                                     final Class<T> clazz)
    {
        if (value == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /**
     * Copies input to output in chunks of up to bufferSize bytes until read returns -1 and returns
     * the total bytes written; neither stream is closed here.
     */
    public static final long copyStream(InputStream input, OutputStream output, int bufferSize)
    {
        // I/O exceptions are rethrown without being declared.
        try {
            byte[] buffer = new byte[bufferSize];
            int length;
            long numBytesCopied = 0L;

            // read may fill only part of the buffer, so only length bytes are written each pass.
            while ((length = input.read(buffer)) >= 0) {
                output.write(buffer, 0, length);
                // A long total keeps counts above 2 GiB from overflowing.
                numBytesCopied += length;
            }
            return numBytesCopied;
        } catch (Throwable e) {
            // rethrowUnchecked throws e itself, so an IOException reaches the caller unchanged;
            // the throw keyword only tells the compiler this path ends.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Collections.singletonList gives an immutable one-element list.
     */
    public static final <T> List<T> toSingletonList(final T element)
    {
        return Collections.singletonList(element);
    }

    /**
     * Picks a representation by size: 0 gives Kotlin's shared EmptyList, 1 gives a new immutable
     * singleton list, and larger lists are returned as the same object, so later changes to source
     * show through.
     */
    public static final <T> List<T> toSafeList(List<? extends T> source)
    {
        int size = source.size();

        List<T> list;
        switch (size) {
            case 0:
                list = (List) EmptyList.INSTANCE;
                break;
            case 1:
                list = toSingletonList(source.get(0));
                break;
            default:
                list = (List) source;
                break;
        }
        return list;
    }

    /**
     * Shared path for the unscaled loaders: scale 1 and the final flag false, with the element
     * type set by parser.
     */
    public static <T> List<keyframe.KeyframeEntry<T>> loadAll(
            json.JsonInput ResourceHandle,
            model.Composition loadContext,
            ElementParser<T> parser) throws json.JsonInputException {
        return KeyframeListParser.parse(ResourceHandle, loadContext, 1, parser, false);
    }

    /**
     * Colors go through loadAll, so no dp scaling applies.
     */
    public static animatable.AnimatableColor loadPrimaryList(
            json.JsonInput ResourceHandle,
            model.Composition loadContext) throws json.JsonInputException {
        return new animatable.AnimatableColor(loadAll(ResourceHandle, loadContext, ColorElementParser.INSTANCE));
    }

    /**
     * Same as buildSampledResult with refine true, so float values get the dpScale scale.
     */
    public static animatable.AnimatableFloat loadDefaultSampled(
            json.JsonInput ResourceHandle,
            model.Composition loadContext) throws json.JsonInputException {
        return buildSampledResult(ResourceHandle, loadContext, true);
    }

    /**
     * Integers also go through loadAll with scale 1.
     */
    public static animatable.AnimatableInteger loadSecondaryList(
            json.JsonInput ResourceHandle,
            model.Composition loadContext) throws json.JsonInputException {
        return new animatable.AnimatableInteger(loadAll(ResourceHandle, loadContext, IntegerElementParser.INSTANCE));
    }

    /**
     * Points are the only loader here passing true as the last argument, and like refined floats
     * they use the dpScale scale.
     */
    public static animatable.AnimatablePoint loadWithFlag(
            json.JsonInput ResourceHandle,
            model.Composition loadContext) throws json.JsonInputException {
        return new animatable.AnimatablePoint(
                KeyframeListParser.parse(ResourceHandle,
                        loadContext,
                        ScreenUtils.dpScale(),
                        PointElementParser.INSTANCE,
                        true));
    }

    /**
     * Turns a CompletedExceptionally state into a failed Kotlin Result carrying the same cause;
     * any other state, including a CompletedWithCancellation, is returned unchanged.
     */
    public static final <T> Object unwrapResult(Object state, Continuation<? super T> continuation)
    {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            state = kotlin.ResultKt.createFailure(failed.cause);
        }
        return state;
    }

    /**
     * A failure found by Outcome.failureOf becomes CompletedExceptionally with handled false; a
     * success with a handler becomes CompletedWithCancellation carrying that handler, and a
     * success without one stays the bare result.
     */
    public static final <T> Object wrapWithCancelHandler(Object result, Function1<? super Throwable, Unit> onCancellation)
    {
        Object state;
        Throwable failure = Outcome.failureOf(result);
        if (failure == null) {
            if (onCancellation != null) {
                state = new CompletedWithCancellation(result, onCancellation);
            } else {
                state = result;
            }
        } else {
            state = new CompletedExceptionally(failure, false);
        }
        return state;
    }

    /**
     * Rounds toward zero like ECMAScript ToInteger: 2.7 gives 2.0, -2.7 gives -2.0, and NaN gives
     * 0.0.
     */
    public static double truncate(final double number) {
        if (Double.isNaN(number)) {
            return 0.0;
        }
        double result = number;
        // Infinities and both zeros skip the rounding and return unchanged, so -0.0 stays -0.0.
        if (!Double.isInfinite(number) && number != 0.0 && number != 0.0) {
            int sign = number > 0.0? 1 : -1;
            result = sign * Math.floor(Math.abs(number));
        }
        return result;
    }

    /**
     * Wraps the given supplier.
     *
     * A supplier that is already wrapped is returned as is; a Serializable
     * one gets a serializable wrapper, any other one a plain wrapper.
     *
     * @param object The supplier to wrap.
     * @return the wrapped supplier
     */
    @SuppressWarnings("unchecked")
    public static<T>
    ValueSupplier<T> makeSerializable(final ValueSupplier<T> object) {
        if (object instanceof SupplierWrapper ||
                object instanceof SerializableSupplierWrapper ) {
            return object;
        } else if (object instanceof Serializable) {
            return new SerializableSupplierWrapper<T>(object);
        } else {
            return new SupplierWrapper<T>(object);
        }
    }

    /**
     * Example: 4294967297.9 floors to 4294967297, the remainder by 2^32 is 1, giving 1; NaN,
     * infinities and zero give 0.
     */
    public static int toInt32(final double d) {
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0) {
            // ECMAScript uses modular logic to convert doubles to int32: similar to C,
            // converting double to an unsigned 32-bit value, then reinterpreting
            // that as a signed 32-bit value.
            int sign = d > 0.0 ? 1 : -1;
            // Java's % keeps the dividend's sign, so -1.5 gives -1; 2147483648 stays 2147483648 as
            // a long and the int cast wraps it to -2147483648.
            long intVal = (long) (sign * Math.floor(Math.abs(d)) % (1L << 32));
            return (int) intVal;
        } else {
            return 0;
        }
    }

    /**
     * Adds one to the stored "runtime.counter" number and stores it back; the throw happens before
     * the store, so once 1000000 is reached every later call throws, and a stored NaN becomes 0
     * through toInt32.
     */
    public static int incrementCounter(runtime.ExecutionContext executionContext) {
        int counter = toInt32(executionContext.get("runtime.counter").asNumber() + 1);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        executionContext.set("runtime.counter", new NumberValue(counter));
        return counter;
    }

    /**
     * Reads the int32 bits as unsigned: -1 becomes 4294967295, and 2147483648, wrapped to a
     * negative int by toInt32, comes back as 2147483648.
     */
    public static long toUint32(final double doubleValue) {
        final int intVal = toInt32(doubleValue);
        // We are using long to really treat it as unsigned int.
        return intVal & 0xFFFFFFFFL;  // High 32 bits are zeroed out.
    }

    /**
     * Requires exactly count parameters; for example name "add", count 2 and three parameters
     * throws "add operation requires 2 parameters found 3".
     */
    public static void checkParamCount(String name,
                                   int count,
                                   List<Value> parameters1) {
        if (parameters1.size() != count) {
            throw new IllegalArgumentException(String.format(
                    "%s operation requires %s parameters found %s",
                    name, count, parameters1.size()));
        }
    }

    /**
     * Lower bound only; a list longer than count passes.
     */
    public static void checkMinParamCount(String name,
                                      int count,
                                      List<Value> parameters1) {
        if (parameters1.size() < count) {
            throw new IllegalArgumentException(String.format(
                    "%s operation requires at least %s parameters found %s",
                    name, count, parameters1.size()));
        }
    }

    /**
     * Upper bound only; paired with checkMinParamCount it gives an inclusive range, e.g. min 1 and
     * max 3 accept 1 to 3 parameters.
     */
    public static void checkMaxParamCount(String name,
                                      int count,
                                      List<Value> parameters1) {
        if (parameters1.size() > count) {
            throw new IllegalArgumentException(String.format(
                    "%s operation requires at most %s parameters found %s",
                    name, count, parameters1.size()));
        }
    }

    /**
     * Checks whether the value is a non-negative integer.
     *
     * @param numberValue value to validate
     * @return true: number validated; false otherwise
     */
    public static boolean isNonNegativeInteger(Value numberValue) {
        boolean result = false;

        if (numberValue != null) {
            final Double number = numberValue.asNumber();
            // Double.equals against the floor rejects fractions, so 3.0 passes and 3.5 fails; -0.0
            // passes because it is >= 0 and equals its own floor, and positive infinity passes too
            // since floor leaves it unchanged. A null Value gives false.
            result = !number.isNaN() && number >= 0 && number.equals(Math.floor(number));
        }

        return result;
    }

    /**
     * The generic cast is erased, so the original throwable, checked or not, is thrown unwrapped;
     * the RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
