/*
 * Feeds a RecyclerView with cards built from a list of titles: each row is inflated from card_row,
 * CardViewHolder looks up its three views once, and binding fills them from the title at that
 * position, the first icon in the array and a one-based number.
 */
package com.dordalia.rdsharmaclass11mathsolutions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter {

    private int[] icons;
    private ArrayList<String> titles;
    private Context context;

    public CardAdapter(ArrayList<String> titles, int[] icons, Context theContext) {
        this.titles = titles;
        this.icons = icons;
        this.context = theContext;
    }

    @Override
    public int getItemCount() {
        // The title list alone sets the row count; the icon array's length plays no part.
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCardHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cardViewHolder, int i) {

        bindCardHolder((CardViewHolder) cardViewHolder, i);
    }

    public void bindCardHolder(CardViewHolder cardViewHolder, int i) {
        cardViewHolder.titleText.setText(titles.get(i));

        cardViewHolder.cardImage.setImageResource(icons[0]);

        // Shows the one-based position, so the card at adapter position 0 reads "1".
        cardViewHolder.numberText.setText(Integer.toString(i+1));
    }

    public CardViewHolder createCardHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the returned view itself; the parent is
        // still passed so layout params from card_row apply.
        View aView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_row, viewGroup, false);
        return new CardViewHolder(aView);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView numberText;
        private ImageView cardImage;

        public CardViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_First);
            numberText = itemView.findViewById(R.id.textNumber);
            cardImage = itemView.findViewById(R.id.imageView);

        }
    }
}
