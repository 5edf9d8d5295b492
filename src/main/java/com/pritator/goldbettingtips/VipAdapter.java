/*
 * Adapts a list of Gold entries into vip_card rows for a RecyclerView. onCreateViewHolder inflates
 * each card, and the holder finds its text views once. onBindViewHolder copies the Gold at the
 * given position into those views. getItemCount returns the list size, which bounds the positions
 * RecyclerView asks to bind.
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

public class VipAdapter  extends RecyclerView.Adapter<VipAdapter.AltustCardTutucu>{
    private Context mContext;
    /**
     * The caller's list is stored by reference, so edits to it appear only once RecyclerView is
     * notified.
     */
    private List<Gold> viptahminlerListe;
    private ImageView imageView;


    @Override
    public VipAdapter.AltustCardTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself. The parent still
        // supplies the card's layout parameters.
        View view =inflater.inflate(R.layout.vip_card,parent,false);
        return new AltustCardTutucu(view);
    }

    @Override
    public void onBindViewHolder(VipAdapter.AltustCardTutucu holder, int position) {
        Gold gold = viptahminlerListe.get(position);


        // The mapping is fixed and does not follow names: guven goes into textViewTakimiki,
        // beklenti into textViewSonuc and sure into textViewSaat.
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
        // Needs the list given to the two-argument constructor, since the no-argument one leaves
        // it null.
        return viptahminlerListe.size();
    }



    public VipAdapter(Context mContext, List<Gold> viptahminlerListe) {
        this.mContext = mContext;
        this.viptahminlerListe = viptahminlerListe;
    }

    public VipAdapter() {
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
         * The views are looked up once here, so each later bind only sets text and does not search
         * the card again.
         */
        public AltustCardTutucu(View view) {
            super(view);

            textViewOran = view.findViewById(R.id.textViewOran);
            textViewTakimbir = view.findViewById(R.id.textViewTakimbir);
            textViewTakimiki = view.findViewById(R.id.textViewTakimiki);
            textViewTarih = view.findViewById(R.id.textViewTarih);
            textViewSonuc = view.findViewById(R.id.textViewSonuc);
            textViewSaat = view.findViewById(R.id.textViewSaat);
            textViewLig = view.findViewById(R.id.textViewLig);
            imageView = view.findViewById(R.id.imageView);
            textViewMacSonuc = view.findViewById(R.id.macsonucuuuu);

        }
    }


}
