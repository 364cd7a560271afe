/*
 * Handles two callbacks for ScScannerActivity, with callbackType choosing between them. The first
 * takes a Boolean and either opens ScannerActivity or shows a message and closes. The second
 * imports the SCAN_RESULT text of a scan without a subscription and then starts MainActivity. The
 * activity is finished in every case except a true Boolean.
 */
package app.ui;

import android.content.Intent;

import config.ConfigImporter;
import com.belvetec.vless.ui.MainActivity;
import com.belvetec.vless.ui.ScScannerActivity;
import com.belvetec.vless.ui.ScannerActivity;

import f.a_2;
import f.b_2;

import L6.j;

import kotlin.Pair;

public final class ScScannerResultHandler implements b_2 {
    public final int callbackType;
    public final ScScannerActivity activity;

    public ScScannerResultHandler(ScScannerActivity scScannerActivity, int i) {
        this.callbackType = i;
        this.activity = scScannerActivity;
    }

    @Override
    public final void b(Object obj) {
        switch (this.callbackType) {
            case 0:
                // Only the false case finishes here. The true case leaves this activity open while
                // scannerLauncher runs.
                if (((Boolean) obj).booleanValue()) {
                    Intent intent = new Intent(this.activity, ScannerActivity.class);
                    this.activity.scannerLauncher.r(intent);
                } else {
                    int i = ScScannerActivity.REQUEST_CODE;
                    util.AppInfoUtils.M(this.activity, 2131952153);
                    this.activity.finish();
                }
                break;
            default:
                a_2 activityResult = (a_2) obj;
                int i2 = ScScannerActivity.REQUEST_CODE;
                j.e(activityResult, "it");
                if (activityResult.X == -1) {
                    Intent intent2 = activityResult.Y;
                    String stringExtra = intent2 != null ? intent2.getStringExtra("SCAN_RESULT") : null;
                    // A missing intent or extra becomes an empty string, so importBatchConfig
                    // always gets non-null text on this path.
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    // Passes an empty subscription id and false, whereas MainActivityResultHandler
                    // passes the view model's subscriptionId and true.
                    Pair result = ConfigImporter.importBatchConfig(stringExtra, "", false);
                    int intValue = ((Number) result.getFirst()).intValue();
                    // The sum of the result's first and second picks the message. For example, 1 and 0
                    // shows 2131952160, while 0 and 0 shows 2131952145.
                    if (((Number) result.getSecond()).intValue() + intValue > 0) {
                        util.AppInfoUtils.P(this.activity, 2131952160);
                    } else {
                        util.AppInfoUtils.O(this.activity, 2131952145);
                    }
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                }
                // Runs for every result, so a result other than -1 closes the activity without
                // starting MainActivity.
                this.activity.finish();
                break;
        }
    }
}
