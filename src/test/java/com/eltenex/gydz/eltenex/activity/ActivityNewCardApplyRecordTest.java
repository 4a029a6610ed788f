/*
 * Tests the screen that lists the logged-in user's card applications. Each test logs in as its own
 * user, so applications made in one test never show in another's list. Applications are created
 * straight against the server with the same request NewCardActivity sends, then the screen is
 * opened and its RecyclerView rows, empty text, pull-to-refresh and cancel-with-refund dialog are
 * checked. Refresh is triggered by calling the layout's listener directly.
 */
package com.eltenex.gydz.eltenex.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.TestSupport;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.CardNewApplyRequstBody;
import com.valteren.whpe.qrcode.bean.request.Head;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ActivityNewCardApplyRecordTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.params();
    }

    @Test
    public void listsTheUsersApplicationsReloadsAndCancelsOneWithARefund() throws Exception {
        // The application under "records-other" is there to show that the list holds only the
        // logged-in user's records.
        TestSupport.login("records-user", "13800000001");
        String first = apply("records-user", "张桂兰", "420102195203150025", "01", "3100265501000017");
        apply("records-other", "李建国", "420102194807071016", "01", "3100265501000025");
        ActivityNewCardApplyRecord a = Robolectric.setupActivity(ActivityNewCardApplyRecord.class);
        assertEquals("进度列表", text(a.getWindow().getDecorView(), R.id.tv_titlebar_title));
        RecyclerView rv = a.findViewById(R.id.rv_new_card_apply_record);
        // Rows arrive after an asynchronous load, so the count is waited for.
        TestSupport.waitFor(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("订单号：" + first, text(row, R.id.tv_order_id));
        assertEquals("姓名：张桂兰", text(row, R.id.tv_apply_name));
        assertEquals("卡类型：老年卡", text(row, R.id.tv_apply_card_type));
        // Status and refund state are joined in one text.
        assertEquals("状态：申请中 未退款", text(row, R.id.tv_apply_status));

        // Made after the screen opened, so it shows only once the list is refreshed.
        String second = apply("records-user", "王秀英", "420103197509122022", "06", "3100265506000033");
        pullDown(a);
        TestSupport.waitFor(() -> rv.getChildCount() == 2);
        // The new record is second, after the earlier one.
        assertEquals("订单号：" + second, text(rv.getChildAt(1), R.id.tv_order_id));
        // Card type code "06" is shown with a different label than "01".
        assertEquals("卡类型：优待卡", text(rv.getChildAt(1), R.id.tv_apply_card_type));

        // Cancelling goes through a confirm dialog before any request is sent.
        rv.getChildAt(0).findViewById(R.id.btn_refund).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定取消申请？取消成功后会退回支付费用。", text(confirm.getWindow().getDecorView(), R.id.tvShow_content));
        confirm.findViewById(R.id.btShow_sure).performClick();
        // Only the cancelled row changes: the order stays the same and the second row keeps its
        // status.
        TestSupport.waitFor(() -> text(rv.getChildAt(0), R.id.tv_apply_status).equals("状态：已取消 已退款"));
        assertEquals("订单号：" + first, text(rv.getChildAt(0), R.id.tv_order_id));
        assertEquals("状态：申请中 未退款", text(rv.getChildAt(1), R.id.tv_apply_status));
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void noApplicationsShowsTheEmptyTextTillARefreshFindsOne() throws Exception {
        TestSupport.login("records-none", "13800000002");
        ActivityNewCardApplyRecord a = Robolectric.setupActivity(ActivityNewCardApplyRecord.class);
        // With no records, the empty text is shown and the list is hidden.
        TestSupport.waitFor(() -> a.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rv_new_card_apply_record).getVisibility());
        assertEquals("暂无申请记录", text(a.getWindow().getDecorView(), R.id.tv_empty));

        apply("records-none", "张桂兰", "420102195203150025", "01", "3100265501000017");
        pullDown(a);
        TestSupport.waitFor(() -> a.findViewById(R.id.rv_new_card_apply_record).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void refundOfAnUnknownOrderShowsTheServersMessage() throws Exception {
        TestSupport.login("records-unknown", "13800000003");
        ActivityNewCardApplyRecord a = Robolectric.setupActivity(ActivityNewCardApplyRecord.class);
        // Called directly with an order the server does not know; this still goes through the
        // confirm dialog.
        a.onRefund("NC-none");
        ShadowDialog.getLatestDialog().findViewById(R.id.btShow_sure).performClick();
        // Waits until the latest dialog is the message dialog that replaced the confirm dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("未查询到该申请订单", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_msg));
    }

    /** An application made the way NewCardActivity makes it, by the given user. */
    private static String apply(String uid, String name, String idCard, String cardType, String cardNo) {
        // Builds the request as NewCardActivity does: business type "02" and a fixed phone.
        Head head = new Head();
        head.setUid(uid);
        CardNewApplyRequstBody body = new CardNewApplyRequstBody();
        body.setBusinessType("02");
        body.setName(name);
        body.setIDCard(idCard);
        body.setCardType(cardType);
        body.setOldCardNo(cardNo);
        body.setPhone("13800000001");
        // blockingFirst makes the call synchronous, so the record exists before the screen loads
        // or refreshes; the returned orderId is read from the data object.
        return QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/")
                .cardNewApply(head, body).blockingFirst().getData().get("orderId").getAsString();
    }

    private static void pullDown(ActivityNewCardApplyRecord a) throws Exception {
        // SwipeRefreshLayout.setRefreshing does not call the listener, so the private listener is
        // read by reflection and called, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.sfl_refresh))).onRefresh();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
