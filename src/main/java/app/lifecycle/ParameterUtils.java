/*
 * Collects unrelated static helpers. They cover a worker-thread and readiness check, StringBuilder
 * and concatenation shortcuts, checks that throw or build exceptions, typed readers over CameraX
 * use-case configs with fixed defaults, a network-type name table, and a merge of two Configs. The
 * helpers keep no state of their own. mergeConfigs driving mergeEntry is the only place where one
 * of these methods calls another.
 */
package app.lifecycle;

import android.os.Parcel;

import kotlin.coroutines.jvm.internal.Boxing;
import androidx.camera.core.impl.DefaultSettings;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.Config.OptionPriority;
import androidx.camera.core.impl.UseCaseConfig;
import com.google.android.gms.dynamic.IObjectWrapper;
import androidx.camera.core.impl.Config.OptionMatcher;
import nullcheck.NullChecks;
import providers.ContextProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.core.internal.TargetConfig;

import java.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class ParameterUtils {

    /**
     * Only runs, in this order, the worker-thread check and then the component's readiness check;
     * it does nothing else itself.
     */
    public static void clearAndFlush(MeasurementComponent component) {
        component.getWorker().checkOnWorkerThread();
        component.checkReady();
    }

    /**
     * Mutates sb and returns its whole contents, not just the appended part: with sb holding "a",
     * appendPair(sb, "b", "c") returns "abc" and sb keeps "abc".
     */
    public static String appendPair(StringBuilder sb, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static HashMap newSingletonMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static IObjectWrapper readBinder(Parcel parcel) {
        IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the binder is read, so the caller must not touch it
        // again.
        parcel.recycle();
        return wrapped;
    }

    public static void throwNullIfZero(int value) {
        // Zero throws a NullPointerException that is passed to NullChecks.trimStackTrace first;
        // any other value returns quietly.
        if (value == 0) {
            NullPointerException e = new NullPointerException();
            NullChecks.trimStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    public static void throwNullParameterIfZero(int value, String parameter) {
        if (value == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = NullChecks.class.getName();
            int index;
            // Skip frames up to and including the null-check class to find the caller
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement element = stackTrace[index];
            // The frame named is the first one after the null-check frames; for parameter "id" in
            // Foo.bar, the message ends with "method Foo.bar, parameter id".
            String message = "Parameter specified as non-null is null: method " + element.getClassName() + "."
                    + element.getMethodName() + ", parameter " + parameter;
            NullPointerException e = new NullPointerException(message);
            NullChecks.trimStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    /**
     * The argument order is value, map, key, value, key; if k1 equals k2, the second value
     * replaces the first.
     */
    public static void putIntPairs(int v1, HashMap map, String k1, int v2, String k2) {
        map.put(k1, Boxing.boxInt(v1));
        map.put(k2, Boxing.boxInt(v2));
    }

    public static boolean containsOption(ReadableConfig holder, Option key) {
        return holder.getConfig().containsOption(key);
    }

    public static void putOption(ReadableConfig holder, OptionMatcher filter) {
        holder.getConfig().findOptions(filter);
    }

    public static DefaultSettings getDefaultOption(UseCaseConfig options) {
        return (DefaultSettings) options.retrieveOption(UseCaseConfig.DEFAULT_OPTION);
    }

    public static DynamicRange getFormatOption(UseCaseConfig options) {
        DynamicRange spec = (DynamicRange) options.retrieveOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);
        // getClass() throws a NullPointerException when the option is stored as null; an absent
        // option yields UNSPECIFIED instead.
        spec.getClass();
        return spec;
    }

    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static OptionPriority getOptionValue(ReadableConfig holder, Option key) {
        return holder.getConfig().getOptionPriority(key);
    }

    public static int getIntOption(UseCaseConfig options) {
        // An absent option reads as 0; the other int and boolean readers follow the same
        // fixed-default pattern with 0 or false.
        return ((Integer) options.retrieveOption(UseCaseConfig.INT_OPTION, 0)).intValue();
    }

    public static Set getSetOption(ReadableConfig holder, Option key) {
        return holder.getConfig().getPriorities(key);
    }

    public static int getIntDefault(UseCaseConfig options) {
        return ((Integer) options.retrieveOption(UseCaseConfig.DEFAULT_INT_OPTION, 0)).intValue();
    }

    public static String getTargetName(UseCaseConfig options) {
        return (String) options.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    public static String getTargetNameOrDefault(UseCaseConfig options, String defaultName) {
        return (String) options.retrieveOption(TargetConfig.OPTION_TARGET_NAME, defaultName);
    }

    public static int getCountOption(UseCaseConfig options) {
        return ((Integer) options.retrieveOption(UseCaseConfig.COUNT_OPTION, 0)).intValue();
    }

    public static boolean getBooleanOption(UseCaseConfig options) {
        return ((Boolean) options.retrieveOption(UseCaseConfig.BOOLEAN_OPTION, Boolean.FALSE)).booleanValue();
    }

    public static boolean isOptionEnabled(UseCaseConfig options) {
        return ((Boolean) options.retrieveOption(UseCaseConfig.ENABLED_OPTION, Boolean.FALSE)).booleanValue();
    }

    public static Set getOptionKeys(ReadableConfig holder) {
        return holder.getConfig().listOptions();
    }

    public static Object getRawOption(ReadableConfig holder, Option key) {
        return holder.getConfig().retrieveOption(key);
    }

    /**
     * Only reads the option, returning value when it is absent; nothing is inserted into the
     * config.
     */
    public static Object putRawOption(ReadableConfig holder, Option key, Object value) {
        return holder.getConfig().retrieveOption(key, value);
    }

    public static Object resolveOption(ReadableConfig holder, Option key, OptionPriority value) {
        return holder.getConfig().retrieveOptionWithPriority(key, value);
    }

    public static String networkTypeToString(int value) {
        // Codes 1 to 6 map to network-type names, for example 3 gives "UNMETERED"; any other code,
        // such as 0, gives the four-letter string "null" rather than a null reference.
        switch (value) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    public static int normalizeCode(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                // Codes 1 to 4 are returned unchanged; any other code throws a
                // NullPointerException.
                throw null;
        }
    }

    public static ClassCastException newCastException(Object obj) {
        // Dereferences obj first, so null throws a NullPointerException; otherwise the new
        // exception is returned for the caller to throw.
        obj.getClass();
        return new ClassCastException();
    }

    public static ClassCastException newCastExceptionIter(Iterator it) {
        // Consumes one element from the iterator, so an empty iterator throws
        // NoSuchElementException and a null element throws NullPointerException.
        Object next = it.next();
        next.getClass();
        return new ClassCastException();
    }

    public static String concatLong(long value, String prefix) {
        // The prefix comes first despite the parameter order: concatLong(7, "id=") returns "id=7".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat2Str(String a, String b) {
        return a + b;
    }

    public static String concat3Str(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatBuilder(String prefix, StringBuilder sb) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    public static OptionsBundle mergeConfigs(Config f1, Config f2) {
        // Two null configs return the shared empty bundle without building anything.
        if (f1 == null && f2 == null) {
            return OptionsBundle.EMPTY;
        }
        // Starting from a copy of f2 and writing each f1 option over it keeps the f2 entries that
        // f1 lacks. For example, with equal priorities, f1 {A=1} and f2 {A=2, B=3} give {A=1,
        // B=3}.
        MutableOptionsBundle merged = f2 != null ? MutableOptionsBundle.from(f2) : MutableOptionsBundle.create();
        if (f1 != null) {
            for (Option key : (Set<Option>) f1.listOptions()) {
                mergeEntry(merged, f2, f1, key);
            }
        }
        // Wraps the merged entries in a read-only OptionsBundle; f2 is only copied from, not
        // changed.
        return OptionsBundle.from(merged);
    }

    // Values from f1 win; resolution selectors are combined field by field
    public static void mergeEntry(MutableOptionsBundle merged, Config f2, Config f1, Option key) {
        if (Objects.equals(key, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            ResolutionSelector b1 = (ResolutionSelector) f1.retrieveOption(key, null);
            ResolutionSelector b2 = f2 == null ? null : (ResolutionSelector) f2.retrieveOption(key, null);
            // Only f1's priority is used for the merged selector, even when the selector itself
            // came from f2.
            OptionPriority priority = f1.getOptionPriority(key);
            ResolutionSelector b;
            if (b1 == null) {
                b = b2;
            } else if (b2 == null) {
                b = b1;
            } else {
                // cp serves only as a two-slot holder. It starts with b2's strategies, and each
                // non-null b1 strategy overwrites its slot. So b1 with aspect A and a null
                // resolution, merged with b2 {C, D}, gives a selector of A and D.
                ContextProvider cp = new ContextProvider(18, false);
                cp.first = b2.aspectRatioStrategy;
                cp.second = b2.resolutionStrategy;
                AspectRatioStrategy aspect = b1.aspectRatioStrategy;
                if (aspect != null) {
                    cp.first = aspect;
                }
                ResolutionStrategy size = b1.resolutionStrategy;
                if (size != null) {
                    cp.second = size;
                }
                b = new ResolutionSelector((AspectRatioStrategy) cp.first, (ResolutionStrategy) cp.second, null);
            }
            merged.insertOption(key, priority, b);
            return;
        }
        // Every other key is copied from f1 with f1's priority, over any value taken from f2.
        merged.insertOption(key, f1.getOptionPriority(key), f1.retrieveOption(key));
    }
}
