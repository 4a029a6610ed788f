/*
 * Stand-in for a pay SDK's pay screen (billing, not available here): it always answers unpaid,
 * RESULT_CANCELED.
 */
package paysdk;

import android.app.Activity;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
