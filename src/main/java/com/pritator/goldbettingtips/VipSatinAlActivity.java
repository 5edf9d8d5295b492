/*
 * Sells the one-time vip product through Google Play Billing and records the purchase locally.
 * onCreate connects a billing client that reports to this activity; on success it enables the buy
 * button and fetches the vip product details. A click launches the purchase flow.
 * onPurchasesUpdated acknowledges completed purchases, stores a membership flag and opens
 * VipActivity. The button state, detail list and client are shared between these callbacks.
 */
package com.pritator.goldbettingtips;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class VipSatinAlActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    private Button buttonSatinal;
    private BillingClient mbillingClient;
    /**
     * The detail query callback replaces this list wholesale, so it can become whatever list that
     * callback receives, including null. The click handler therefore checks for both null and
     * empty.
     */
    private List<SkuDetails> skuInnAppDetayList =new ArrayList<>();
    private List<SkuDetails> skuInnSubsDetayList =new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_satin_al);
        buttonSatinal=(Button) findViewById(R.id.buttonSatinal);
        // enablePendingPurchases lets the client report purchases that are not yet paid;
        // onPurchasesUpdated filters those out by their state.
        mbillingClient=BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mbillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The buy button is enabled only after a successful setup; a failed setup or a
                // later disconnect disables it again.
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    butonlarimdurumudegistir(true);
                    List<String> skuList=new ArrayList<>();
                    skuList.add("vip");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // The query is for an INAPP, one-time product with the single id vip. The
                    // result arrives asynchronously, so a click before it arrives finds an empty
                    // list and does nothing.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    mbillingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                List<SkuDetails> skuDetailsList) {
                                    skuInnAppDetayList =skuDetailsList;
                                }
                            });

                }else{
                    butonlarimdurumudegistir(false);
                }
            }



            @Override
            public void onBillingServiceDisconnected() {
                butonlarimdurumudegistir(false);
            }
        });
        buttonSatinal.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Product details may not have loaded yet
                if(skuInnAppDetayList==null || skuInnAppDetayList.isEmpty()){
                    return;
                }
                // Only the first detail is used, which fits the single id requested above.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuInnAppDetayList.get(0))
                        .build();

                mbillingClient.launchBillingFlow(VipSatinAlActivity.this,flowParams);
            }
        });
    }
    private void butonlarimdurumudegistir(boolean durum){
        buttonSatinal.setEnabled(durum);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && list!=null){
            for(Purchase purchase : list){
                // Pending purchases are skipped here, so in this call they are neither
                // acknowledged nor granted.
                if(purchase.getPurchaseState()!=Purchase.PurchaseState.PURCHASED){
                    continue;
                }
                if(!purchase.isAcknowledged()){
                    AcknowledgePurchaseParams acknowledgePurchaseParams=
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build();
                    // The empty callback discards the acknowledgement result.
                    mbillingClient.acknowledgePurchase(acknowledgePurchaseParams, ackResult -> { });
                }
                if(purchase.getSkus().contains("vip")){
                    String durum="vip";
                    // The flag value vip is stored under key uyelik in the private uyelikvarmi
                    // preferences file. commit writes synchronously before the activity switches.
                    SharedPreferences sharedPreferences=getSharedPreferences("uyelikvarmi",MODE_PRIVATE);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putString("uyelik",durum);
                    editor.commit();

                    // finish drops this screen, so going back from VipActivity does not return to
                    // the purchase page. If one list holds several vip purchases, this block runs
                    // for each of them.
                    Intent intent= new Intent(this,VipActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
