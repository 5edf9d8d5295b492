/*
 * Feeds a RecyclerView with a list of Gold records, showing one vip_card2 card per entry. The list
 * given to the constructor drives both getItemCount and onBindViewHolder, and entries are read by
 * position at bind time. The holder type looks up its views once, when a card is inflated. Binding
 * then only writes strings into those views.
 */
package com.pritator.goldbettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class VipAdapter2 extends RecyclerView.Adapter<VipAdapter2.AltustCardTutucu> {

    private Context mContext;
    private List<Gold> viptahminlerListe;
    private ImageView imageView;

    public VipAdapter2(){};

    /**
     * Keeps the caller's list by reference without copying it, so caller changes show on the next
     * size query or bind once the adapter is notified.
     */
    public VipAdapter2(Context mContext,List<Gold> viptahminlerListe){

        this.mContext=mContext;
        this.viptahminlerListe=viptahminlerListe;
    }

    @Override
    public AltustCardTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card's layout params be resolved against
        // the RecyclerView, which attaches the card itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_card2,parent,false);
        return new AltustCardTutucu(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AltustCardTutucu holder, int position) {
        // Holders are reused across positions, so every bound text view is overwritten here.
        // textViewTakimbir takes getKoin_adi and textViewTakimiki takes getGuven, so view ids and
        // shown values do not match by name.
        Gold aktarilanvip=viptahminlerListe.get(position);
        holder.textViewTakimbir.setText(aktarilanvip.getKoin_adi());
        holder.textViewTakimiki.setText(aktarilanvip.getGuven());
        holder.textViewOran.setText(aktarilanvip.getOran());
        holder.textViewTarih.setText(aktarilanvip.getTarih());
        holder.textViewSonuc.setText(aktarilanvip.getBeklenti());
        holder.textViewLig.setText(aktarilanvip.getLig());
        holder.textViewSaat.setText(aktarilanvip.getSure());
    }

    @Override
    public int getItemCount() {
        return  viptahminlerListe.size();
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
         * Lookups run once per inflated card rather than on every bind. The card's imageView is
         * stored in the adapter-level field, which therefore holds the most recently created
         * card's image.
         */
        public AltustCardTutucu(@NonNull View itemView) {
            super(itemView);
            textViewOran=itemView.findViewById(R.id.textViewOran);
            textViewTakimbir=itemView.findViewById(R.id.textViewTakimbir);
            textViewTakimiki=itemView.findViewById(R.id.textViewTakimiki);
            textViewTarih=itemView.findViewById(R.id.textViewTarih);
            textViewSonuc=itemView.findViewById(R.id.textViewSonuc);
            textViewSaat=itemView.findViewById(R.id.textViewSaat);
            textViewLig=itemView.findViewById(R.id.textViewLig);
            imageView=itemView.findViewById(R.id.imageView);
            textViewMacSonuc=itemView.findViewById(R.id.macsonucuuuu);
        }
    }
}
