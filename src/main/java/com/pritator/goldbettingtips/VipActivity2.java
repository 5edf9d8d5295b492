/*
 * Shows entries fetched from the "sistem" endpoint and links to MainActivity and VipActivity.
 * onCreate binds the views, attaches two navigation listeners and calls vipmaclarim. Its Volley
 * response callback parses the "sistem" array into Gold objects and installs a new VipAdapter2.
 * Network and parse failures both end in the same toast. The request queue kept in a field is
 * stopped in onDestroy.
 */
package com.pritator.goldbettingtips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipActivity2 extends AppCompatActivity {
    private RecyclerView vipRv;
    private ArrayList<Gold> viptahminlerListe;
    private VipAdapter2 adapter;
    private Button buttonFree;
    private Button buttonVip;
    private Button buttonVip2;
    /**
     * Assigned in vipmaclarim, which onCreate always calls, so onDestroy never finds it unset.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip2);
        buttonFree = findViewById(R.id.buttonFree);
        buttonVip = findViewById(R.id.buttonVip);
        buttonVip2 = findViewById(R.id.buttonVip2);
        vipRv = findViewById(R.id.vipRv);
        // Item changes do not resize the RecyclerView itself, so it can skip a full relayout.
        vipRv.setHasFixedSize(true);
        vipRv.setLayoutManager(new LinearLayoutManager(this));

        // Opens MainActivity with a plain intent. This screen is not finished and stays
        // underneath.
        buttonFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipActivity2.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Opens VipActivity the same way, with no flags and no finish.
        buttonVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipActivity2.this, VipActivity.class);
                startActivity(intent);
            }
        });
        vipmaclarim();
    }


    public void vipmaclarim() {


        // The base address comes from the "sunucu" preferences, with a fallback when "adres" is
        // absent. A stored value X requests X/tahminlerim/get.php?s=sistem, so X needs no trailing
        // slash.
        String adres = getSharedPreferences("sunucu", MODE_PRIVATE).getString("adres", "https://api.example");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, adres + "/tahminlerim/get.php?s=sistem",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley calls this on the main thread. A new list per response leaves the
                        // data of any adapter already shown untouched.
                        viptahminlerListe = new ArrayList<>();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Throws if the body is not a JSON object or has no "sistem" array;
                            // the catch below handles it.
                            JSONArray sistem = jsonObject.getJSONArray("sistem");

                            for (int i = 0; i<sistem.length(); i++) {


                                JSONObject tahminlerimdizi = sistem.getJSONObject(i);
                                String oran = tahminlerimdizi.getString("oran");
                                String sure = tahminlerimdizi.getString("sure");
                                String beklenti = tahminlerimdizi.getString("beklenti");
                                String koin_adi = tahminlerimdizi.getString("koin_adi");
                                String guven = tahminlerimdizi.getString("guven");
                                String tarih = tahminlerimdizi.getString("tarih");
                                // Any missing key among these seven throws JSONException. Numbers
                                // are converted to text, so an oran of 3.1 becomes "3.1".
                                String lig = tahminlerimdizi.getString("lig");



                                viptahminlerListe.add(new Gold(koin_adi, guven, sure, beklenti, tarih, oran, lig));

                            }
                            // Runs only when all records parsed. If record 2 of 4 fails, record 1
                            // stays in the list unseen, and any earlier adapter remains on screen.
                            adapter = new VipAdapter2(VipActivity2.this, viptahminlerListe);
                            vipRv.setAdapter(adapter);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(VipActivity2.this, R.string.hata, Toast.LENGTH_LONG).show();
                        }



                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached on connection failures and on any non-2xx status, with the same message
                // as a parse error.
                Toast.makeText(VipActivity2.this, R.string.hata, Toast.LENGTH_LONG).show();
            }
        });
        // The queue starts its dispatchers on creation, so adding the request begins the fetch.
        requestQueue = Volley.newRequestQueue(VipActivity2.this);
        requestQueue.add(stringRequest);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue that vipmaclarim created.
        requestQueue.stop();
    }
}
