/*
 * Shows the card types a user can report lost as a two-column grid. Tapping one opens
 * NewCardActivity with the chosen code in the cardType extra, which that screen reads to pick its
 * title and to send with its check request.
 */
package com.eltenex.gydz.eltenex.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.parent.NormalTitleActivity;
import com.eltenex.gydz.eltenex.view.adapter.CardTypeForApplyAdapter;

public class CardTypeForApplyActivity extends NormalTitleActivity {

    private RecyclerView rvCardType;
    private CardTypeForApplyAdapter adapter;

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();

        rvCardType = findViewById(R.id.rv_card_type);
        rvCardType.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        adapter = new CardTypeForApplyAdapter();
        // The lambda receives the code of the tapped item, one of the strings in types.
        adapter.setCardClickListener(cardType -> {
            Intent intent = new Intent(this, NewCardActivity.class);
            intent.putExtra("cardType",cardType);
            startActivity(intent);
        });
        // Three codes fill the two-column grid as one full row plus a single item. Each code has
        // its own case in NewCardActivity's title switch.
        String[] types = {"01","06","07"};
        adapter.setDataList(types);
        adapter.notifyDataSetChanged();
        rvCardType.setAdapter(adapter);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle("CPU卡挂失补办");
    }

    @Override
    protected void setActivityLayout() {
        // Sets the layout without calling super, so only this layout is used.
        setContentView(R.layout.activity_card_type);
    }
}
