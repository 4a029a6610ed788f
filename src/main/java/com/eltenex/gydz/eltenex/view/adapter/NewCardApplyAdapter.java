/*
 * Binds each DataBean of NewCardApplyList to a row of item_new_card_apply, filling five text views
 * through format strings and wiring the row's refund button. The list and the RefundCall come from
 * setters. getCardTypeName turns the card type code into a readable name before formatting. The
 * refund button passes the row's order id back to the screen.
 */
package com.eltenex.gydz.eltenex.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.net.getbean.NewCardApplyList;

import java.util.ArrayList;
import java.util.List;

/**
 * 新卡申请记录列表
 */
public class NewCardApplyAdapter extends RecyclerView.Adapter<NewCardApplyAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the list shows no rows until setListData is called.
     */
    private List<NewCardApplyList.DataBean> listData = new ArrayList<>();
    private RefundCall refundCall;

    public NewCardApplyAdapter(Context context) {
        this.context = context;
    }

    public void setListData(List<NewCardApplyList.DataBean> listData) {
        // Keeps the caller's list itself, not a copy; the rows change only when the RecyclerView
        // binds them again.
        this.listData = listData;
    }

    public void setRefundCall(RefundCall refundCall) {
        this.refundCall = refundCall;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, using the parent only for layout params and
        // without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_card_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewCardApplyList.DataBean bean = listData.get(position);
        holder.tvOrderId.setText(context.getString(R.string.new_card_apply_order_id, bean.getOrderId()));
        holder.tvName.setText(context.getString(R.string.new_card_apply_name, bean.getName()));
        holder.tvCardType.setText(context.getString(R.string.new_card_apply_card_type, getCardTypeName(bean.getCardType())));
        // One format string takes both the status and the refund status.
        holder.tvStatus.setText(context.getString(R.string.new_card_apply_status, bean.getStatus(), bean.getRefundStatus()));
        holder.tvTime.setText(context.getString(R.string.new_card_apply_time, bean.getApplyTime()));
        // bean is this row's own item, so the button refunds the order bound here; refundCall is
        // read at click time.
        holder.btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundCall.onRefund(bean.getOrderId());
            }
        });
    }

    private String getCardTypeName(String cardType) {
        // Example: "06" gives 优待卡; any other code, null included, is returned as it stands.
        if ("01".equals(cardType)) {
            return "老年卡";
        } else if ("06".equals(cardType)) {
            return "优待卡";
        } else if ("07".equals(cardType)) {
            return "爱心卡";
        }
        return cardType;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvName;
        TextView tvCardType;
        TextView tvStatus;
        TextView tvTime;
        Button btnRefund;

        ViewHolder(View itemView) {
            // Looks the views up once per holder, so binding does not search the row again.
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvName = itemView.findViewById(R.id.tv_apply_name);
            tvCardType = itemView.findViewById(R.id.tv_apply_card_type);
            tvStatus = itemView.findViewById(R.id.tv_apply_status);
            tvTime = itemView.findViewById(R.id.tv_apply_time);
            btnRefund = itemView.findViewById(R.id.btn_refund);
        }
    }

    public interface RefundCall {
        void onRefund(String orderid);
    }
}
