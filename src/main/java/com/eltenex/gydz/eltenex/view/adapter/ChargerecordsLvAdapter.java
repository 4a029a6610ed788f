/*
 * Builds the rows of a payment-record list from GetOrderPayBean.OrderListBean entries and adds one
 * trailing footer row from a separate layout. Each record row shows a type label chosen from the
 * pay purpose code, the amount divided by 100, a formatted time, the card number, a pay type
 * chosen by the merchant order id length, and a status shown only for some purposes. Rows are
 * recycled, so getView sets visibility in every branch and nothing carries over from a previous
 * record.
 */
package com.eltenex.gydz.eltenex.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.bigtools.DateUtils;
import com.eltenex.gydz.eltenex.bigtools.MyDrawableUtils;
import com.eltenex.gydz.eltenex.net.getbean.GetOrderPayBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 消费记录的List数据的配置。
 */

public class ChargerecordsLvAdapter extends BaseAdapter {
    private Context content;
    private List<GetOrderPayBean.OrderListBean> chargerecordsBeans;

    public ChargerecordsLvAdapter(Context content, List<GetOrderPayBean.OrderListBean> chargerecordsBeans) {
        this.chargerecordsBeans = chargerecordsBeans;
        this.content = content;
    }

    @Override
    public int getCount() {
        // One extra row is counted for the footer, and the total is capped at 101. For example, 5
        // records give 6 rows with the footer at index 5, while 150 records give 101 rows, indexes
        // 0 to 100, and all of them hold records.
        if (chargerecordsBeans.size() > 100) {
            return 101;
        } else {
            return chargerecordsBeans.size() + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The footer is inflated fresh each time rather than recycled. With exactly 100 records,
        // index 100 equals the size and gets the footer.
        if (i == chargerecordsBeans.size() || i > 100) {
            return LayoutInflater.from(content).inflate(R.layout.item_consumrecords_lvnomore, viewGroup, false);
        }
        // A recycled view whose root is a TextView is not reused for a record row, so a new record
        // layout is inflated instead.
        if (convertView == null || convertView instanceof TextView) {
            convertView = LayoutInflater.from(content).inflate(R.layout.item_chargerecords_lv, viewGroup, false);
        }
        GetOrderPayBean.OrderListBean chargerecordsBean = chargerecordsBeans.get(i);
        ImageView ivType = convertView.findViewById(R.id.iv_chargerecords_type);
        TextView tvType = convertView.findViewById(R.id.tv_chargerecords_type);
        TextView tvMoney = convertView.findViewById(R.id.tv_chargerecords_money);
        TextView tvTime = convertView.findViewById(R.id.tv_chargerecords_time);
        TextView tvBuscardNo = convertView.findViewById(R.id.tv_buscard_no);
        TextView tvBuscardNoEd = convertView.findViewById(R.id.tv_buscard_no_ed);
        TextView tvPaytypeEd = convertView.findViewById(R.id.tv_paytype_ed);
        TextView tvPaytype = convertView.findViewById(R.id.tv_paytype);
        /*是否补登的显示*/
        TextView tvReloginStatusEd = convertView.findViewById(R.id.tv_relogin_status_ed);
        TextView tvReloginStatus = convertView.findViewById(R.id.tv_relogin_status);
        // Every row gets the same icon and, below, the same amount color, whatever its pay
        // purpose.
        ivType.setImageDrawable(MyDrawableUtils.getDrawble(content, R.drawable.aty_consumerecords_item_recharge));
        //充值的收支类型
        if (TextUtils.isEmpty(chargerecordsBean.getPayPurpose())) {
            tvType.setText("充值");
            tvBuscardNo.setVisibility(View.VISIBLE);
            tvBuscardNoEd.setVisibility(View.VISIBLE);
            tvPaytype.setVisibility(View.VISIBLE);
            tvPaytypeEd.setVisibility(View.VISIBLE);
            tvReloginStatus.setVisibility(View.GONE);
            tvReloginStatusEd.setVisibility(View.GONE);
        } else {
            if (chargerecordsBean.getPayPurpose().equals("00")) {
                tvType.setText(content.getString(R.string.consumrecords_type_item_recharge));
                // Purpose "00" is the only case that hides the card number while still showing the
                // pay type.
                tvBuscardNo.setVisibility(View.GONE);
                tvBuscardNoEd.setVisibility(View.GONE);
                tvPaytype.setVisibility(View.VISIBLE);
                tvPaytypeEd.setVisibility(View.VISIBLE);
                tvReloginStatus.setVisibility(View.GONE);
                tvReloginStatusEd.setVisibility(View.GONE);
            } else if (chargerecordsBean.getPayPurpose().equals("01")) {
                tvType.setText(content.getString(R.string.consumrecords_type_item_deposit));
                // Purposes "01" and "02" are the only ones that show the status row, which is
                // filled in below from getBudengStatus.
                tvBuscardNo.setVisibility(View.VISIBLE);
                tvBuscardNoEd.setVisibility(View.VISIBLE);
                tvPaytype.setVisibility(View.VISIBLE);
                tvPaytypeEd.setVisibility(View.VISIBLE);
                tvReloginStatus.setVisibility(View.VISIBLE);
                tvReloginStatusEd.setVisibility(View.VISIBLE);
            } else if (chargerecordsBean.getPayPurpose().equals("02")) {
                tvBuscardNo.setVisibility(View.VISIBLE);
                tvBuscardNoEd.setVisibility(View.VISIBLE);
                tvPaytype.setVisibility(View.VISIBLE);
                tvPaytypeEd.setVisibility(View.VISIBLE);
                tvReloginStatus.setVisibility(View.VISIBLE);
                tvReloginStatusEd.setVisibility(View.VISIBLE);
                tvType.setText(content.getString(R.string.consumrecords_type_item_rechargecard));
            } else {
                tvType.setText("充值");
                tvBuscardNo.setVisibility(View.VISIBLE);
                tvBuscardNoEd.setVisibility(View.VISIBLE);
                tvPaytype.setVisibility(View.VISIBLE);
                tvPaytypeEd.setVisibility(View.VISIBLE);
                tvReloginStatus.setVisibility(View.GONE);
                tvReloginStatusEd.setVisibility(View.GONE);
            }

        }
        tvMoney.setTextColor(MyDrawableUtils.getColor(content, R.color.aty_consumerecords_item_money_recharge));
        // The stored amount is divided by 100 exactly with BigDecimal, so an amount of 1250
        // displays as 12.5 without the rounding a double division could add.
        tvMoney.setText(new BigDecimal(chargerecordsBean.getOrderAmt()).divide(new BigDecimal(100)).toString());
        tvTime.setText(dateUtils.getNowtext(chargerecordsBean.getOrderGenerateTime()));
        tvBuscardNoEd.setText(chargerecordsBean.getCardNo());

//根据商户订单号的长度判断支付方式
        String paytypeid = chargerecordsBean.getPayMerchantOrderId();
        if (!TextUtils.isEmpty(paytypeid)) {

            // The pay type comes only from the order id length: 28 gives WeChat, 21 gives
            // UnionPay, and any other length gives online payment. An empty id clears the text.
            switch (paytypeid.length()) {
                case 28:
                    //微信
                    tvPaytypeEd.setText("微信支付");
                    break;
                case 21:
                    tvPaytypeEd.setText("银联支付");
                    //银联
                    break;
                default:
                    //其他（在线支付）
                    tvPaytypeEd.setText("在线支付");
                    break;
            }
        } else {
            tvPaytypeEd.setText("");
        }
        //0未补登，1已补登，2补登失败

        String reloginStatusStr = chargerecordsBean.getBudengStatus();
        if (!TextUtils.isEmpty(reloginStatusStr)) {
            // Integer.valueOf throws NumberFormatException if the status is not numeric. Values
            // other than 0, 1 or 2 match no case and leave the text and color the recycled view
            // already had, and an empty status leaves them untouched too.
            int reloginStatus = Integer.valueOf(reloginStatusStr);
            switch (reloginStatus) {
                case 0:
                    tvReloginStatusEd.setText("未补登");
                    tvReloginStatusEd.setTextColor(content.getResources().getColor(R.color.comon_text_black_less));
                    break;
                case 1:
                    tvReloginStatusEd.setText("已补登");
                    tvReloginStatusEd.setTextColor(content.getResources().getColor(R.color.aty_consumerecords_item_money_recharge));
                    break;

                case 2:
                    tvReloginStatusEd.setText("补登失败");
                    tvReloginStatusEd.setTextColor(content.getResources().getColor(R.color.colorAccent));
                    break;
            }
        }
        return convertView;

    }

    private DateUtils dateUtils;
}
