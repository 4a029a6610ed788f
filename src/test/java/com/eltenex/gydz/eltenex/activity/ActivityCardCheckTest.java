/*
 * Robolectric tests drive the card annual-check screen through its real views and the local test
 * server: open it, photograph the ID card, fill name, ID number and card number, then submit. A
 * card with a fee moves the screen to FrgCardCarefulPay inside fl_cardcheck, where a pay way is
 * picked and PayActivity is started for a result. That result decides the next step: the pay step
 * stays with a dialog, or FrgCardCarefulSuccess follows. A card with no fee ends in a pass dialog
 * instead. The helpers hold no state; each one takes the activity it works on.
 */
package com.eltenex.gydz.eltenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.TestSupport;
import com.eltenex.gydz.eltenex.bigtools.IDUtils;
import com.eltenex.gydz.eltenex.fragment.cardcareful.FrgCardCarefulPay;
import com.eltenex.gydz.eltenex.fragment.cardcareful.FrgCardCarefulSuccess;
import com.wildma.idcardcamera.camera.CameraActivity;

import paysdk.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCardCheckTest {
    /**
     * One identity and card that the server answers with a fee of 10. Reusing it keeps the
     * validation test and the payment tests on the same data.
     */
    private static final String PAYING_NAME = "李建国", PAYING_ID = "420102194807071016", PAYING_CARD = "3100265501000025";

    /**
     * Runs before every test, so the server is up and the parameters are in place before any
     * activity is built.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.params();
    }

    @Test
    public void checksAPayingCardFromTheIndexAndTellsItIsUnpaid() throws Exception {
        // The screen is reached the way a user reaches it, so the test also checks that the index
        // row starts it for a result with a usable intent.
        MainActivity index = Robolectric.setupActivity(MainActivity.class);
        index.findViewById(R.id.tv_my).performClick();
        index.findViewById(R.id.tab_cardcareful).performClick();
        // getNextStartedActivityForResult consumes the intent, so later checks on the index would
        // not see it again.
        ActivityCardCheck activity = Robolectric.buildActivity(ActivityCardCheck.class,
                shadowOf(index).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("卡片年审", ((TextView) activity.findViewById(R.id.tv_titlebar_title)).getText().toString());

        // The photo must come first; fieldsAreCheckedInOrder shows that a submit without one stops
        // at a toast.
        takePhoto(activity);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_idcard)).getDrawable());
        submit(activity, PAYING_NAME, PAYING_ID, PAYING_CARD);
        // The fragment being attached is not enough; tv_amount must also be findable before its
        // text is read.
        TestSupport.waitFor(() -> step(activity) instanceof FrgCardCarefulPay && activity.findViewById(R.id.tv_amount) != null);
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(PAYING_CARD, activity.cardNo);
        ListView ways = activity.findViewById(R.id.lv_paytype);
        // Two pay ways are listed. Position 0 gives channel "union" here, and position 1 gives
        // "weichat" in aPaidResultReachesTheSuccessStep.
        assertEquals(2, ways.getAdapter().getCount());
        assertEquals("银联支付", ((TextView) ways.getAdapter().getView(0, null, ways).findViewById(R.id.tv_paytype)).getText().toString());

        activity.findViewById(R.id.btn_submit_pay).performClick();
        // The pay screen starts only after the order request returns. peek polls without
        // consuming, then the next line takes the intent.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("union", pay.intent.getStringExtra("channel"));
        assertFalse(pay.intent.getStringExtra("order").isEmpty());
        // The merchant order number is kept on the activity with an "MO" prefix.
        assertTrue(activity.merchantOderNo.startsWith("MO"));
        // The pay screen's answer here is not a payment, so the screen shows the unfinished dialog
        // and stays on the pay step.
        answer(activity, pay, PayActivity.class);
        assertEquals("支付未完成，年审费用尚未支付", TestSupport.dialogText(R.id.txt_msg));
        assertTrue(step(activity) instanceof FrgCardCarefulPay);
    }

    @Test
    public void idNumberRule() {
        assertTrue(IDUtils.isID("420102195203150025"));
        // A final check character X is accepted in upper or lower case.
        assertTrue(IDUtils.isID("42010219520315101X"));
        assertTrue(IDUtils.isID("42010219520315101x"));
        assertFalse(IDUtils.isID("420102195203150026"));   // check digit
        assertFalse(IDUtils.isID("420102195202300028"));   // 30 February, with its check digit
        assertFalse(IDUtils.isID("42010219520315002"));    // 17 characters
        // X anywhere but the last place fails.
        assertFalse(IDUtils.isID("4201021952031500X5"));
    }

    @Test
    public void fieldsAreCheckedInOrder() throws Exception {
        ActivityCardCheck activity = open();
        // With nothing filled in, the photo is the first thing checked.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先拍摄身份证人像面", ShadowToast.getTextOfLatestToast());
        takePhoto(activity);
        submit(activity, "", "", "");
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        submit(activity, PAYING_NAME, "", "");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // The next check expects the same toast text as the previous one, so the reset stops a
        // stale toast from passing it.
        ShadowToast.reset();
        // This differs from PAYING_ID only in its last digit.
        submit(activity, PAYING_NAME, "420102194807071017", "");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        submit(activity, PAYING_NAME, PAYING_ID, "");
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        // The fields are valid locally, but the server rejects a name that does not match the ID
        // number.
        submit(activity, "李建", PAYING_ID, PAYING_CARD);
        TestSupport.waitFor(() -> "姓名与身份证号不符".equals(TestSupport.dialogText(R.id.txt_msg)));
        // After the rejection, no progress dialog may still be showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void aFreeCardPassesWithoutPaying() throws Exception {
        ActivityCardCheck activity = open();
        takePhoto(activity);
        submit(activity, "张桂兰", "420102195203150025", "3100265501000017");
        TestSupport.waitFor(() -> "审核通过".equals(TestSupport.dialogText(R.id.txt_title)));
        // A free card ends with rechargemoney "0" and no pay step.
        assertEquals("0", activity.rechargemoney);
        // The dialog's positive button closes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPaidResultReachesTheSuccessStep() throws Exception {
        ActivityCardCheck activity = open();
        takePhoto(activity);
        submit(activity, PAYING_NAME, PAYING_ID, PAYING_CARD);
        TestSupport.waitFor(() -> step(activity) instanceof FrgCardCarefulPay && activity.findViewById(R.id.lv_paytype) != null);
        ListView ways = activity.findViewById(R.id.lv_paytype);
        // Position 1 selects the second pay way before paying.
        ways.performItemClick(null, 1, 0);
        activity.findViewById(R.id.btn_submit_pay).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("weichat", pay.intent.getStringExtra("channel"));
        // the stand-in answers unpaid; a paid answer comes from this test alone
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> step(activity) instanceof FrgCardCarefulSuccess && activity.findViewById(R.id.tv_message) != null);
        assertEquals("支付成功", ((TextView) activity.findViewById(R.id.tv_message)).getText().toString());
        activity.findViewById(R.id.btn_submit_success).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the screen without the index's intent; setup() runs it through create, start and
     * resume.
     */
    private static ActivityCardCheck open() {
        return Robolectric.buildActivity(ActivityCardCheck.class).setup().get();
    }

    /**
     * Returns the step currently in fl_cardcheck, or null before any step has been added.
     */
    private static Fragment step(ActivityCardCheck activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_cardcheck);
    }

    /** The photo tile, and the camera stand-in's answer. */
    private static void takePhoto(ActivityCardCheck activity) throws Exception {
        activity.findViewById(R.id.iv_idcard).performClick();
        // Consumes the camera intent, so later peeks for the pay screen see only that launch.
        answer(activity, shadowOf(activity).getNextStartedActivityForResult(), CameraActivity.class);
    }

    /** Runs the stand-in screen that the app started, hands its answer back and lets it arrive. */
    private static void answer(ActivityCardCheck activity, ShadowActivity.IntentForResult started,
                               Class<? extends Activity> standIn) throws Exception {
        TestSupport.answer(activity, started, standIn);
        TestSupport.waitFor(() -> true);
    }

    /**
     * All three fields are set on each call, overwriting earlier values; empty strings test blank
     * fields.
     */
    private static void submit(ActivityCardCheck activity, String name, String id, String card) {
        ((EditText) activity.findViewById(R.id.et_cradcareful_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_cradcareful_idcard)).setText(id);
        ((EditText) activity.findViewById(R.id.et_cradcareful_card)).setText(card);
        activity.findViewById(R.id.btn_submit).performClick();
    }
}
