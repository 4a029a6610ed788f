/*
 * Shows the user's new-card application records in a pull-to-refresh list and lets each record be
 * cancelled for a refund. The list loads when the screen is bound and on every pull-down, both
 * through queryRecord, which shows a progress indicator and sends the query action. The query
 * callbacks hide that indicator, stop the refresh spinner, and then either fill the adapter or
 * show the empty text. A cancel tap in the adapter arrives at onRefund, which asks for
 * confirmation before sending the refund action, and a successful refund reloads the list.
 */
package com.eltenex.gydz.eltenex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.bigtools.ToastUtils;
import com.eltenex.gydz.eltenex.net.action.NewApplyRefundAction;
import com.eltenex.gydz.eltenex.net.action.QueryCardNewApplyAction;
import com.eltenex.gydz.eltenex.net.getbean.NewCardApplyList;
import com.eltenex.gydz.eltenex.parent.NormalTitleActivity;
import com.eltenex.gydz.eltenex.view.adapter.NewCardApplyAdapter;

import java.util.ArrayList;

/**
 * 新卡申请进度列表，可取消申请并退款
 */

public class ActivityNewCardApplyRecord extends NormalTitleActivity implements QueryCardNewApplyAction.Inter_querynewcard, NewCardApplyAdapter.RefundCall, NewApplyRefundAction.Inter_refundnewcard {
    private RecyclerView rvList;
    private NewCardApplyAdapter adapter;

    private SwipeRefreshLayout sflRefresh;
    private TextView tvEmpty;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_new_card_apply);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        tvEmpty = findViewById(R.id.tv_empty);
        sflRefresh = findViewById(R.id.sfl_refresh);
        rvList = findViewById(R.id.rv_new_card_apply_record);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewCardApplyAdapter(this);
        rvList.setAdapter(adapter);
        // The adapter calls back into onRefund with the order id of the tapped record.
        adapter.setRefundCall(this);
        sflRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // A pull-down reuses the same query path as the first load, so the callbacks must
                // always clear the spinner.
                queryRecord();
            }
        });
    }

    @Override
    protected void afterLayout() {
        super.afterLayout();
        setTitle("进度列表");
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        queryRecord();
    }

    private void queryRecord() {
        showProgress();
        // The result arrives asynchronously in one of the three query callbacks below, each of
        // which dismisses the progress shown here.
        new QueryCardNewApplyAction(this, this).sendAction();
    }

    @Override
    public void onQueryCardNewApplySucces(JsonObject res) {
        dissmissProgress();
        // Both the first load and a pull-down end here, so the spinner is cleared before any
        // branch returns.
        sflRefresh.setRefreshing(false);
        if (res == null) {
            showEmpty();
            return;
        }
        // The whole response object is parsed as NewCardApplyList, and its data field holds the
        // records.
        NewCardApplyList allData = new Gson().fromJson(res.toString(), NewCardApplyList.class);
        if (allData.getData().isEmpty()) {
            showEmpty();
        } else {
            rvList.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            adapter.setListData(allData.getData());
            adapter.notifyDataSetChanged();
        }
    }

    private void showEmpty() {
        rvList.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void newQueryCardNewApplyError(String error, ArrayList<String> list) {
        dissmissProgress();
        sflRefresh.setRefreshing(false);
        // The error text and list are passed to the parent's checkAllUpadate.
        checkAllUpadate(error, list);
    }

    @Override
    public void onQueryCardNewApplyFaild(String reqMes) {
        dissmissProgress();
        sflRefresh.setRefreshing(false);
        ToastUtils.showToast(this, reqMes);
    }

    @Override
    public void onRefund(final String orderid) {
        showTwoButtonAlertDialog("确定取消申请？取消成功后会退回支付费用。", new View.OnClickListener() {
            public void onClick(View v) {
                // This runs only when the confirm button is tapped, and the captured orderid
                // selects which application is refunded.
                new NewApplyRefundAction(ActivityNewCardApplyRecord.this, ActivityNewCardApplyRecord.this).sendAction(orderid);
            }
        });
    }

    @Override
    public void onQueryNewApplyRefundSucces(JsonObject res) {
        // Reloading reuses queryRecord, whose callbacks show the updated records or the empty
        // view.
        queryRecord();
    }

    @Override
    public void newQueryNewApplyRefundError(String error, ArrayList<String> list) {
        dissmissProgress();
        checkAllUpadate(error, list);
    }

    @Override
    public void onQueryNewApplyRefundFaild(String reqMes) {
        dissmissProgress();
        ToastUtils.showToast(this, reqMes);
    }
}
