/*
 * Shows a list of payment ways for a recharge card and tracks which one is selected. Each row
 * takes its icon from the pay way code and its label from the pay way name. It shows a selected or
 * unselected marker by comparing its position with the stored selection index. The caller moves
 * the selection with setPaytypePosition and reads the chosen code with getPaytypeCode, and the
 * index starts at 0, the first row.
 */
package com.eltenex.gydz.eltenex.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.bigtools.MyDrawableUtils;
import com.eltenex.gydz.eltenex.toolbean.PaytypeRechargeCardBean;

import java.util.ArrayList;

public class RechargeCardPaytypeLvAdapter extends BaseAdapter {
    private Context mycontext;
    private ArrayList<PaytypeRechargeCardBean> paytypePrepayBeans;
    /**
     * Index into paytypePrepayBeans of the chosen row; nothing here checks it against the list
     * size.
     */
    private int int_paytype_select=0;

    public RechargeCardPaytypeLvAdapter(Context mycontext, ArrayList<PaytypeRechargeCardBean> paytypePrepayBeans) {
        this.mycontext = mycontext;
        this.paytypePrepayBeans = paytypePrepayBeans;
    }

    /**
     * Only stores the index. The list shows the new marker after the caller refreshes it, for
     * example through notifyDataSetChanged.
     */
    public  void  setPaytypePosition(int int_paytype_select){
        this.int_paytype_select=int_paytype_select;
    }
    public  String  getPaytypeCode(){
        // With an empty list or an index past the end, get throws IndexOutOfBoundsException.
        return paytypePrepayBeans.get(int_paytype_select).getPayWayCode();
    }
    @Override
    public int getCount() {
        return paytypePrepayBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView=LayoutInflater.from(mycontext).inflate(R.layout.item_rechargecard_paytype,parent,false);
        }
        PaytypeRechargeCardBean paytypePrepayBean=paytypePrepayBeans.get(position);
        ImageView ivPaytype = convertView.findViewById(R.id.iv_paytype);
        // Only codes "20", "80", "21" and "22" set an icon; any other code leaves whatever icon
        // the recycled view last held.
        if(paytypePrepayBean.getPayWayCode().equals("20")){
            ivPaytype.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_weichat));
        }else if(paytypePrepayBean.getPayWayCode().equals("80")){
            ivPaytype.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_ccb));
        }else if(paytypePrepayBean.getPayWayCode().equals("21")){
            ivPaytype.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_union));
        }else if(paytypePrepayBean.getPayWayCode().equals("22")){
            ivPaytype.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_alipay));
        }
        TextView tvPaytype = convertView.findViewById(R.id.tv_paytype);
        tvPaytype.setText(paytypePrepayBean.getPayWayName());
        ImageView iv_paytype_select = convertView.findViewById(R.id.iv_paytype_select);
        // The one row matching the stored index gets the selected drawable, and every other row is
        // reset to the unselected one, so recycled views never keep a stale marker.
        if(int_paytype_select==position) {
            iv_paytype_select.setImageDrawable( mycontext.getResources().getDrawable(R.drawable.aty_paypurse_paytype_select) ) ;
        }else {
            iv_paytype_select.setImageDrawable( mycontext.getResources().getDrawable(R.drawable.aty_paypurse_paytype_noselect) ) ;
        }
        return convertView;
    }
    private TypedArray typedArray;

}
