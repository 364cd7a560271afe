/*
 * Runs one barcode decode of an Android Bitmap as a coroutine body and reports the outcome through
 * two callbacks. invoke copies the lambda through create, binding the coroutine scope, then runs
 * invokeSuspend on that copy at once. invokeSuspend sets reader hints for charset, harder search
 * and allowed formats, turns the bitmap's ARGB pixels into a luminance source and decodes it.
 * Decoded text goes to onResult. A NotFoundException triggers a second attempt on inverted pixels,
 * and any other failure goes straight to onError.
 */
package app.barcode;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import device.DeviceInfo;

import functions.Function2;

import checks.Checks;

import coroutines.AccountType;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.DecodeHint;
import barcode.ImageBitmap;
import barcode.LuminanceImage;
import barcode.NotFoundException;
import barcode.ReadResult;
import barcode.Reader;

import core.Failure;
import kotlin.Pair;
import core.Result;
import core.UnitValue;

import collections.ByteArrayUtils;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import formats.FormatEntry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BarcodeDecodeContinuation extends SuspendLambda implements Function2 {
    public Object scope;
    public final int[] formats;
    public final Bitmap bitmap;
    public final AccountType onResult;
    public final AccountType onError;

    /**
     * The 2 passed to SuspendLambda is the arity, matching the two arguments of invoke (scope and
     * continuation); d is the completion continuation.
     */
    public BarcodeDecodeContinuation(int[] iArr, Bitmap bitmap, AccountType t, AccountType t2, Continuation d) {
        super(2, d);
        this.formats = iArr;
        this.bitmap = bitmap;
        this.onResult = t;
        this.onError = t2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy built by create, so scope set on one run is never shared
        // with another; invokeSuspend's return value is discarded and UnitValue is returned.
        BarcodeDecodeContinuation lambda = (BarcodeDecodeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue c = UnitValue.INSTANCE;
        lambda.invokeSuspend(c);
        return c;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation d) {
        AccountType t = this.onResult;
        AccountType t2 = this.onError;
        Bitmap bitmap = this.bitmap;
        BarcodeDecodeContinuation lambda = new BarcodeDecodeContinuation(this.formats, bitmap, t, t2, d);
        lambda.scope = obj;
        return lambda;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object objCreateFailure;
        final AccountType t = this.onResult;
        final Bitmap bitmap = this.bitmap;
        UnitValue c = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DeviceInfo.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Reader reader = new Reader();
        DecodeHint decodeHint = DecodeHint.CHARACTER_SET;
        Charset charset = encoding.Charsets.DEFAULT;
        Pair charsetHint = new Pair(decodeHint, charset);
        DecodeHint decodeHint2 = DecodeHint.TRY_HARDER;
        Boolean boolValueOf = Boolean.TRUE;
        Pair tryHarderHint = new Pair(decodeHint2, boolValueOf);
        DecodeHint decodeHint3 = DecodeHint.POSSIBLE_FORMATS;
        // Each int in formats is used as an index into FormatEntry.ENTRIES, and entries whose
        // format is null are dropped. For example, formats {0, 3}, where entry 3 has a null
        // format, yields a one-element list; an empty array yields an empty POSSIBLE_FORMATS list.
        Iterable iterableAsIterable = ByteArrayUtils.asIterable(this.formats);
        ArrayList arrayList = new ArrayList();
        for (Number num : (Iterable<Number>) iterableAsIterable) {
            int iIntValue = num.intValue();
            FormatEntry entry = (FormatEntry) FormatEntry.ENTRIES.get(iIntValue);
            BarcodeFormat barcodeFormat = entry.format;
            if (barcodeFormat != null) {
                arrayList.add(barcodeFormat);
            }
        }
        Map<DecodeHint, Object> hints = MapsKt.mapOf(
                charsetHint,
                tryHarderHint,
                new Pair(decodeHint3, arrayList)
        );
        reader.setHints((Map) hints);
        try {
            // One int per pixel, for example 640 x 480 gives 307200 ints; getPixels with stride
            // equal to the width fills them row by row with ARGB values.
            int width = bitmap.getWidth() * bitmap.getHeight();
            int[] iArr = new int[width];
            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            LuminanceImage source = new LuminanceImage(bitmap.getWidth(), bitmap.getHeight(), iArr);
            String text = reader.decode(new ImageBitmap(new imaging.ImageSource(source))).text;
            // A null text throws here, and so does any exception from onResult's accept; both land
            // in the catch below and then reach onError, because neither is a NotFoundException.
            Checks.checkNotNullExpressionValue(text, "getText(...)");
            t.accept(text);
            objCreateFailure = c;
        } catch (Throwable th) {
            objCreateFailure = DeviceInfo.createFailure(th);
        }
        Throwable thExceptionOrNull = Result.exceptionOrNull(objCreateFailure);
        if (thExceptionOrNull != null) {
            // Only a "not found" result earns the retry; every other failure type is reported
            // unchanged.
            boolean z = thExceptionOrNull instanceof NotFoundException;
            AccountType t2 = this.onError;
            if (z) {
                int width2 = bitmap.getWidth() * bitmap.getHeight();
                int[] iArr2 = new int[width2];
                bitmap.getPixels(iArr2, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                // Инвертируем цвета и пробуем распознать ещё раз
                for (int i = 0; i < width2; i++) {
                    // XOR with all ones flips every bit of the ARGB int, so each channel c becomes
                    // 255 - c, alpha included; 0xFF000000 (opaque black) becomes 0x00FFFFFF.
                    // Light-on-dark codes thus become dark-on-light.
                    iArr2[i] = iArr2[i] ^ 0xFFFFFFFF;
                }
                LuminanceImage invertedSource = new LuminanceImage(bitmap.getWidth(), bitmap.getHeight(), iArr2);
                Object objCreateFailure2 = null;
                try {
                    // Reuses the same reader, so the charset, harder-search and format hints still
                    // apply.
                    objCreateFailure2 = reader.decode(new ImageBitmap(new imaging.ImageSource(invertedSource)));
                } catch (Throwable th2) {
                    objCreateFailure2 = DeviceInfo.createFailure(th2);
                }
                Throwable thExceptionOrNull2 = Result.exceptionOrNull(objCreateFailure2);
                if (thExceptionOrNull2 != null) {
                    // The error reported is the second attempt's exception, not the original
                    // NotFoundException.
                    t2.accept(thExceptionOrNull2);
                }
                // On success objCreateFailure2 holds the ReadResult itself rather than a wrapper,
                // so it can be cast directly.
                if (!(objCreateFailure2 instanceof Failure)) {
                    Object objInvoke = objCreateFailure2;
                    ReadResult result = (ReadResult) objInvoke;
                    if (result != null) {
                        String text2 = result.text;
                        Checks.checkNotNullExpressionValue(text2, "getText(...)");
                        t.accept(text2);
                    }
                }
            } else {
                t2.accept(thExceptionOrNull);
            }
        }
        // Always returns UnitValue and never returns COROUTINE_SUSPENDED, so the body finishes in
        // one call.
        return c;
    }
}
