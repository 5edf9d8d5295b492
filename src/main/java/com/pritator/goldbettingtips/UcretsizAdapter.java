/*
 * Turns a list of Gold entries into ucretsiz_card rows for a RecyclerView. onCreateViewHolder
 * inflates a card, and the holder looks up its text views once. onBindViewHolder copies the Gold
 * at the given position into those views. getItemCount reports the list size, which keeps
 * requested positions in range.
 */
package com.pritator.goldbettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class UcretsizAdapter extends RecyclerView.Adapter<UcretsizAdapter.AltustCardTutucu>{
    private Context mContext;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show only after
     * RecyclerView is notified.
     */
    private List<Gold> ucretsiztahminlerListe;
    private ImageView imageView;


    @Override
    public UcretsizAdapter.AltustCardTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the card's layout parameters resolve against it.
        View view =inflater.inflate(R.layout.ucretsiz_card,parent,false);
        return new AltustCardTutucu(view);
    }

    @Override
    public void onBindViewHolder(UcretsizAdapter.AltustCardTutucu holder, int position) {
        Gold gold = ucretsiztahminlerListe.get(position);

        // Fields go to views by this fixed mapping, not by matching names: guven fills
        // textViewTakimiki, beklenti fills textViewSonuc and sure fills textViewSaat.
        holder.textViewTakimbir.setText(gold.getKoin_adi());
        holder.textViewTakimiki.setText(gold.getGuven());
        holder.textViewOran.setText(gold.getOran());
        holder.textViewTarih.setText(gold.getTarih());
        holder.textViewSonuc.setText(gold.getBeklenti());
        holder.textViewLig.setText(gold.getLig());
        holder.textViewSaat.setText(gold.getSure());
    }

    @Override
    public int getItemCount() {
        // Requires the list from the two-argument constructor, because the no-argument one leaves
        // it null.
        return ucretsiztahminlerListe.size();
    }



    public UcretsizAdapter(Context mContext, List<Gold> ucretsiztahminlerListe) {
        this.mContext = mContext;
        this.ucretsiztahminlerListe = ucretsiztahminlerListe;
    }

    public UcretsizAdapter() {
    }


    public class AltustCardTutucu extends RecyclerView.ViewHolder{

        private TextView textViewOran;
        private TextView textViewTakimbir;
        private TextView textViewTakimiki;
        private TextView textViewTarih;
        private TextView textViewSonuc;
        private TextView textViewSaat;
        private TextView textViewLig;
        private TextView textViewMacSonuc;

        /**
         * The lookups run once per holder, so rebinding on scroll does not search the view tree
         * again.
         */
        public AltustCardTutucu(View view) {
            super(view);

            textViewOran = view.findViewById(R.id.textViewOran);
            textViewTakimbir = view.findViewById(R.id.textViewTakimbir);
            textViewTakimiki = view.findViewById(R.id.textViewTakimiki);
            textViewTarih= view.findViewById(R.id.textViewTarih);
            textViewSonuc = view.findViewById(R.id.textViewSonuc);
            textViewSaat = view.findViewById(R.id.textViewSaat);
            textViewLig = view.findViewById(R.id.textViewLig);
            imageView = view.findViewById(R.id.imageView);
            textViewMacSonuc = view.findViewById(R.id.macsonucuuuu);

        }
    }


}
