/*
 * Shows each ItemListData entry as one row of a RecyclerView list: onCreateViewHolder inflates
 * item_number_list, ViewHolderData looks up the row's three texts and two dividers once, and
 * onBindViewHolder fills and colours them for a position. The adapter holds the list it was given
 * without copying it, so getItemCount and every bind read that same ArrayList.
 */
package com.obvonex.numberbaseconverter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class AdapterItemList extends RecyclerView.Adapter<AdapterItemList.ViewHolderData> {

    //region Variables
    private ArrayList<ItemListData> listData;
    //endregion

    //region Builders
    public AdapterItemList(ArrayList<ItemListData> listData) {this.listData = listData;}
    //endregion

    //region Public methods
    @NonNull
    @Override
    public ViewHolderData onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the
        // returned holder's view itself.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_number_list, viewGroup, false);
        return new ViewHolderData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderData viewHolderData, int i) {
        // Text and colours are set on every bind, because a recycled holder still carries the
        // values of the row it showed before.
        viewHolderData.textView_fromBase.setText(listData.get(i).getFromNumber());
        viewHolderData.textView_toBase.setText(listData.get(i).getToNumber());
        viewHolderData.textView_countHelper.setText(listData.get(i).getCountHelper());

        //Decoration settings
        int decorationValue = 255;
        // A blank row makes the count helper, both dividers and both number cells the same dark
        // grey, rgb(15,15,15), so the row shows no visible grid.
        if (listData.get(i).getDecorationNumber() == ItemListData.BLANK_DECORATION) { //For blanks
            decorationValue = 15;
            viewHolderData.textView_countHelper.setBackgroundColor(
                    Color.rgb(decorationValue,decorationValue,decorationValue));
            viewHolderData.verticalDivider.setBackgroundColor(
                    Color.rgb(decorationValue,decorationValue,decorationValue));
            viewHolderData.horizontalDivider.setBackgroundColor(
                    Color.rgb(decorationValue,decorationValue,decorationValue));

        } else { //For normal numbers
            // The two number cells get 255 for NORMAL_DECORATION and 200 for EVEN_DECORATION. In
            // ListsActivity even indexes get NORMAL, so rows go white, light grey, white, and so
            // on. The helper and dividers keep fixed colours.
            if (listData.get(i).getDecorationNumber() == ItemListData.EVEN_DECORATION)
                decorationValue = 200;
            viewHolderData.textView_countHelper.setBackgroundColor(Color.rgb(255,170,85));
            viewHolderData.verticalDivider.setBackgroundColor(Color.rgb(0,119,0));
            viewHolderData.horizontalDivider.setBackgroundColor(Color.rgb(51,51,255));
        }
        // This runs for every decoration, so the number cells get the value chosen above: 15, 200
        // or 255 on each channel.
        viewHolderData.textView_fromBase.setBackgroundColor(
                Color.rgb(decorationValue,decorationValue,decorationValue));
        viewHolderData.textView_toBase.setBackgroundColor(
                Color.rgb(decorationValue,decorationValue,decorationValue));
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return listData.size();
    }
    //endregion

    //region ViewHolder Class
    public class ViewHolderData extends RecyclerView.ViewHolder {
        TextView textView_fromBase;
        TextView textView_toBase;
        TextView textView_countHelper;
        View horizontalDivider;
        View verticalDivider;

        /**
         * Looks up the five child views once per holder so that binds do not repeat the
         * findViewById search.
         */
        public ViewHolderData(@NonNull View itemView) {
            super(itemView);
            textView_fromBase = itemView.findViewById(R.id.textView_ItemFrom);
            textView_toBase = itemView.findViewById(R.id.textView_ItemTo);
            textView_countHelper = itemView.findViewById(R.id.textView_CountHelper);
            horizontalDivider = itemView.findViewById(R.id.divider_Horizontal);
            verticalDivider = itemView.findViewById(R.id.divider_Vertical);
        }
    }
    //endregion
}
