/*
 * Handles the results of several launches made from MainActivity through the single callback b,
 * with requestType choosing the branch. Type 0 calls activity.startVpn on a -1 result. Type 1
 * takes a Boolean and, when true, opens the scanner or a file chooser depending on
 * activity.pendingPermission. Type 2 reads a picked file and imports its text, and any other type
 * imports a SCAN_RESULT string. Each import goes through ConfigImporter.importBatchConfig with the
 * view model's subscriptionId and true, and is followed by reloadServers.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.internal.measurement.W1_2;
import config.ConfigImporter;
import com.belvetec.vless.ui.MainActivity;
import com.belvetec.vless.ui.ScannerActivity;

import f.a_2;
import f.b_2;

import L6.j;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;

public final class MainActivityResultHandler implements b_2 {
    public final int requestType;
    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity mainActivity, int i) {
        this.requestType = i;
        this.activity = mainActivity;
    }

    @Override
    public final void b(Object obj) {
        // str starts null and is shared by the branches. Type 2 fills it with a permission name.
        // The default branch fills it from the SCAN_RESULT extra and passes null on when the
        // result has no intent.
        String str = null;
        switch (this.requestType) {
            case 0:
                a_2 activityResult = (a_2) obj;
                Integer num = MainActivity.counter;
                j.e(activityResult, "it");
                if (activityResult.X == -1) {
                    this.activity.startVpn();
                    break;
                }
                break;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    // Ordinal 1 launches ScannerActivity and ordinal 2 launches the chooser. Any
                    // other ordinal launches nothing, but pendingPermission is still reset to NONE
                    // below.
                    int ordinal = this.activity.pendingPermission.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            Intent intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.setType("*/*");
                            intent.addCategory("android.intent.category.OPENABLE");
                            Intent createChooser = Intent.createChooser(intent, this.activity.getString(2131952073));
                            j.d(createChooser, "createChooser(...)");
                            this.activity.importLauncher.r(createChooser);
                        }
                    } else {
                        Intent intent2 = new Intent(this.activity, ScannerActivity.class);
                        this.activity.scanLauncher.r(intent2);
                    }
                } else {
                    Integer num2 = MainActivity.counter;
                    util.AppInfoUtils.M(this.activity, 2131952153);
                }
                // Runs whether the Boolean was true or false, so a later result never sees a stale
                // pending action.
                this.activity.pendingPermission = PendingAction.NONE;
                break;
            case 2:
                a_2 activityResult2 = (a_2) obj;
                Integer num3 = MainActivity.counter;
                j.e(activityResult2, "it");
                Intent intent3 = activityResult2.Y;
                Uri data = intent3 != null ? intent3.getData() : null;
                if (activityResult2.X == -1 && data != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        str = "android.permission.READ_MEDIA_IMAGES";
                    } else {
                        str = "android.permission.READ_EXTERNAL_STORAGE";
                    }
                    // When the check returns anything but 0, the permission is requested through
                    // permissionLauncher and the picked uri is dropped, because nothing in this
                    // branch imports it afterwards.
                    if (n0.f_2.a(this.activity, str) == 0) {
                        try {
                            InputStream openInputStream = this.activity.getContentResolver().openInputStream(data);
                            try {
                                String content = null;
                                // A null stream leaves content null, and importBatchConfig is
                                // still called with null.
                                if (openInputStream != null) {
                                    content = W1_2.w(new BufferedReader(new InputStreamReader(openInputStream, T6.a_2.a), 8192));
                                }
                                // reloadServers runs only if the import returns normally. An
                                // Exception thrown here closes the stream through the inner catch
                                // and then reaches the outer handler, which logs it and returns.
                                ConfigImporter.importBatchConfig(content, this.activity.getViewModel().subscriptionId, true);
                                this.activity.getViewModel().reloadServers();
                            } catch (Throwable th) {
                                // Close the stream with the failure as cause, then rethrow
                                CloseableKt.closeFinally(openInputStream, th);
                                throw th;
                            }
                            // Closing with a null cause is the success path. Every path of case 2
                            // ends in return, so control never falls through into default.
                            CloseableKt.closeFinally(openInputStream, null);
                            return;
                        } catch (Exception e) {
                            Log.e("com.belvetec.vless", "Failed to read content from URI", e);
                            return;
                        }
                    } else {
                        this.activity.permissionLauncher.r(str);
                        return;
                    }
                } else {
                    return;
                }
            default:
                a_2 activityResult3 = (a_2) obj;
                Integer num4 = MainActivity.counter;
                j.e(activityResult3, "it");
                // Any other result ends the callback without importing or reloading.
                if (activityResult3.X == -1) {
                    Intent intent4 = activityResult3.Y;
                    if (intent4 != null) {
                        str = intent4.getStringExtra("SCAN_RESULT");
                    }
                    ConfigImporter.importBatchConfig(str, this.activity.getViewModel().subscriptionId, true);
                    this.activity.getViewModel().reloadServers();
                    break;
                }
                break;
        }
    }
}
