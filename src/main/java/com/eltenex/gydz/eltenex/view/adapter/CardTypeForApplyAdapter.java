/*
 * Lists card type codes from a string array as icon rows and reports the code that is tapped.
 * setDataList and setCardClickListener feed it. onBindViewHolder picks the icon by code and gives
 * each row a click that sends that row's own code to the listener.
 */
package com.eltenex.gydz.eltenex.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.databinding.CardTypeItemBinding;

/**
 * 可挂失补办的卡类型
 */
public class CardTypeForApplyAdapter extends RecyclerView.Adapter<CardTypeForApplyAdapter.ViewHolder> {
    /**
     * Empty by default, so getItemCount is 0 before setDataList is called.
     */
    private String[] dataList = {};
    private CardClickListener cardClickListener;

    public void setDataList(String[] dataList) {
        // Keeps the array itself; nothing is refreshed here.
        this.dataList = dataList;
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        return new ViewHolder(CardTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String cardType = dataList[position];
        // Only the codes 01, 06 and 07 set an icon here.
        switch (cardType) {
            case "01":
                holder.binding.ivCardIcon.setImageResource(R.drawable.card_type_01);
                break;
            case "06":
                holder.binding.ivCardIcon.setImageResource(R.drawable.card_type_06);
                break;
            case "07":
                holder.binding.ivCardIcon.setImageResource(R.drawable.card_type_07);
                break;
        }
        // The listener is read at click time, so one set after binding still gets the click; with
        // none set, the tap is ignored.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (cardClickListener != null) {
                cardClickListener.onCardClick(cardType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.length;
    }

    public interface CardClickListener {
        void onCardClick(String cardType);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CardTypeItemBinding binding;

        ViewHolder(CardTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
