/*
 * One test starts MainActivity with only the server running and no stored parameters, then waits
 * for the screen to fetch and store them itself. It then checks that the home tile opens the
 * card-type choice and that each row of the "my" tab opens its screen, while the purse row is
 * hidden.
 */
package com.eltenex.gydz.eltenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startStoresParamsAndEveryRowOpensItsScreen() throws Exception {
        TestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The parameters are stored after an asynchronous fetch, so the test waits until they are
        // not empty.
        TestSupport.waitFor(() -> !activity.sharePreferenceParam.getParamInfos().isEmpty());
        assertTrue(activity.sharePreferenceParam.getParamInfos().contains("\"payWayCode\":\"21\""));

        FrameLayout content = activity.findViewById(R.id.frame_content);
        TextView tile = activity.findViewById(R.id.tv_names);
        assertEquals("CPU卡挂失补办", tile.getText().toString());
        // The tile is the first child of frame_content.
        content.getChildAt(0).performClick();
        assertOpened(activity, CardTypeForApplyActivity.class);

        activity.findViewById(R.id.tv_my).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tab_mypurse).getVisibility());
        // The two arrays pair up by index: each row with the screen it must open.
        int[] rows = {R.id.tab_cardcareful, R.id.tab_apply_record, R.id.tab_usehelp};
        Class<?>[] screens = {ActivityCardCheck.class, ActivityNewCardApplyRecord.class, ActivityUsehelp.class};
        for (int i = 0; i < rows.length; i++) {
            content.findViewById(rows[i]).performClick();
            assertOpened(activity, screens[i]);
        }
    }

    private static void assertOpened(Activity activity, Class<?> screen) {
        // getNextStartedActivity consumes the intent, so each check sees only the launch from the
        // click just before it.
        assertEquals(screen.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
