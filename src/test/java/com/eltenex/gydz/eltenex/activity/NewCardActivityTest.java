/*
 * Tests NewCardActivity, the lost-card application screen, which is opened with a cardType extra.
 * A photo is taken with the OCR camera and uploaded; completion is seen in the "ALog" log. The
 * fields are then checked in order, and a valid submit asks the server for the old card and
 * records the application. The test reads server.applications, keyed by the logged-in uid, to see
 * what was sent. Each test instance gets a fresh uid, so records never carry over between tests.
 */
package com.eltenex.gydz.eltenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.TestSupport;
import com.eltenex.gydz.eltenex.net.action.fileupload.MyRetrofitFactory;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewCardActivityTest {
    private StubServer server;
    /**
     * nanoTime gives every test instance its own user, so server.applications starts empty for it.
     */
    private final String uid = "u-newcard-" + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.params();
        // The login phone is what the screen fills into the phone field.
        TestSupport.login(uid, "13800000001");
    }

    private NewCardActivity open(String cardType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCardActivity.class).putExtra("cardType", cardType);
        return Robolectric.buildActivity(NewCardActivity.class, intent).setup().get();
    }

    /** The photo, and its upload's answer. */
    private void takePhoto(NewCardActivity activity) throws Exception {
        // shoot() does not wait for the upload; this waits for the "pathList" line that its answer
        // logs.
        shoot(activity);
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("ALog").stream().anyMatch(l -> l.msg.contains("pathList")));
    }

    /** The photo tile with the permissions granted, and the camera stand-in's answer. */
    private void shoot(NewCardActivity activity) {
        // Both permissions are granted before the click, so the click can go straight to starting
        // the camera, whose intent is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_idcard).performClick();
        TestSupport.answer(activity, shadowOf(activity).getNextStartedActivityForResult(), CameraActivity.class);
    }

    private void fill(NewCardActivity activity, String name, String phone, String idNo) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_phoneno)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_idcardno)).setText(idNo);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void reportsTheCardLostFromTheIndex() throws Exception {
        MainActivity index = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) index.findViewById(R.id.frame_content)).getChildAt(0).performClick();
        CardTypeForApplyActivity types = Robolectric.buildActivity(CardTypeForApplyActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        // Runs pending main-thread work so the card-type list is loaded and bound before the grid
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = types.findViewById(R.id.rv_card_type);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 0 of the three types carries code "01".
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(types).getNextStartedActivity();
        assertEquals("01", intent.getStringExtra("cardType"));

        NewCardActivity activity = Robolectric.buildActivity(NewCardActivity.class, intent).setup().get();
        assertEquals("老年卡挂失", ((TextView) activity.findViewById(R.id.tv_titlebar_title)).getText().toString());
        // Filled in from the login.
        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.et_phoneno)).getText().toString());
        takePhoto(activity);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_idcard)).getDrawable());
        // ID card recognition answers null, so no name is filled in from the photo.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());

        // The phone typed here differs from the stored one: the record gets the login phone, as
        // the last assertion below shows.
        fill(activity, "张桂兰", "13900000002", "420102195203150025");
        TestSupport.waitFor(() -> "挂失申请成功".equals(TestSupport.dialogText(R.id.txt_msg)));
        List<JsonObject> applications = server.applications.get(uid);
        assertEquals(1, applications.size());
        JsonObject record = applications.get(0);
        assertEquals("张桂兰", record.get("name").getAsString());
        assertEquals("420102195203150025", record.get("IDCard").getAsString());
        assertEquals("01", record.get("cardType").getAsString());
        // The old card number comes from the server's lookup by identity, not from a field.
        assertEquals("3100265501000017", record.get("oldCardNo").getAsString());
        assertEquals("13800000001", record.get("phone").getAsString());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The return to the index is started on the application, so it is read from there.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void fieldsAreCheckedInOrder() {
        NewCardActivity activity = open("06");
        // A name of only spaces counts as empty.
        fill(activity, " ", "", "");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        fill(activity, "王秀英", " ", "");
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        fill(activity, "王秀英", "13800000001", "");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        fill(activity, "王秀英", "13800000001", "420103197509122022");
        assertEquals("请选择身份证照片", ShadowToast.getTextOfLatestToast());
        // Every failure here stops at a toast, and no dialog is ever shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPhotoThatFailsToUploadIsAskedForAgain() throws Exception {
        NewCardActivity activity = open("01");
        ((OkHttpClient) MyRetrofitFactory.getRetrofit().callFactory()).connectionPool().evictAll();
        // Port 0 gets a free port; the socket closes at the end of the try, so connections to that
        // port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        shoot(activity);
        // The failed upload shows a toast.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0);
        fill(activity, "张桂兰", "13800000001", "420102195203150025");
        // The failed photo is not kept, so submitting stops at the photo check and nothing reaches
        // the server.
        assertEquals("请选择身份证照片", ShadowToast.getTextOfLatestToast());
        assertNull(server.applications.get(uid));
    }

    @Test
    public void noCardOfThatTypeClosesTheScreen() throws Exception {
        // No card of type "07" is found for this identity.
        NewCardActivity activity = open("07");
        takePhoto(activity);
        fill(activity, "张桂兰", "13800000001", "420102195203150025");
        TestSupport.waitFor(() -> TestSupport.dialogText(R.id.txt_msg) != null && TestSupport.dialogText(R.id.txt_msg).startsWith("未查询到"));
        // The screen stays open until the dialog's positive button is pressed.
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(activity.isFinishing());
        assertNull(server.applications.get(uid));
    }

    @Test
    public void otherAnswersGoToTheCommonHandling() {
        NewCardActivity activity = open("01");
        // Called directly with code "03", a message and empty data. A code that is neither success
        // nor not-found shows the message, and its button leaves the screen open.
        activity.onCheckCardSuccess(new ArrayList<>(Arrays.asList("03", "登录已失效，请重新登录", "{}")));
        assertEquals("登录已失效，请重新登录", TestSupport.dialogText(R.id.txt_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertFalse(activity.isFinishing());
        assertNull(server.applications.get(uid));
    }
}
