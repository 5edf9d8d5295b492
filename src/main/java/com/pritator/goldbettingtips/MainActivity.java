/*
 * Shows a list of entries fetched from a server and sends two buttons to further screens,
 * depending on a stored membership value. onCreate wires the views and listeners, then calls
 * ucretsizmaclarim. That method queues one Volley GET; its response callback parses the "gol"
 * array into Gold objects and installs a fresh UcretsizAdapter. The queue is kept in a field so
 * onDestroy can stop it.
 */
package com.pritator.goldbettingtips;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class MainActivity extends AppCompatActivity {
    private RecyclerView ucretsizRv;
    private ArrayList<Gold> ucretsiztahminlerListe;
    private UcretsizAdapter adapter;
    private Button buttonFree;
    private Button buttonVip;
    private Button buttonVip2;
    /**
     * Set inside ucretsizmaclarim, which onCreate calls unconditionally, so it is non-null by the
     * time onDestroy runs.
     */
    private RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        buttonFree = findViewById(R.id.buttonFree);
        buttonVip = findViewById(R.id.buttonVip);
        buttonVip2 = findViewById(R.id.buttonVip2);

        ucretsizRv = findViewById(R.id.ucretsizRv);
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes need no full relayout.
        ucretsizRv.setHasFixedSize(true);
        ucretsizRv.setLayoutManager(new LinearLayoutManager(this));


        SharedPreferences sp = getSharedPreferences("uyelikvarmi", 0);
        String raw = sp.getString("uyelik", "free"); //free/vip


        buttonVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    // The preference is read again on every click instead of reusing the value
                    // read in onCreate, so a membership change saved meanwhile counts on the next
                    // tap. Mode 0 is MODE_PRIVATE.
                    SharedPreferences sp = getSharedPreferences("uyelikvarmi", 0);
                    String raw = sp.getString("uyelik", "free"); //free/vip

                    // The match is exact and case-sensitive. A missing key yields "free", so it
                    // leads to VipSatinAlActivity, as does any other text such as "VIP".
                    if (raw.equals("vip")) {
                        // vip kontrol
                        Intent intent = new Intent(MainActivity.this, VipActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, VipSatinAlActivity.class);
                        startActivity(intent);
                    }





            }
        });
        // Same check as buttonVip, but a "vip" value opens VipActivity2 instead of VipActivity.
        buttonVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    SharedPreferences sp = getSharedPreferences("uyelikvarmi", 0);
                    String raw = sp.getString("uyelik", "free"); //free/vip

                    if (raw.equals("vip")) {
                        // vip kontrol
                        Intent intent = new Intent(MainActivity.this, VipActivity2.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, VipSatinAlActivity.class);
                        startActivity(intent);
                    }



            }
        });




        ucretsizmaclarim();
    }

    public void ucretsizmaclarim() {


        // The base address comes from the "sunucu" preferences, with a built-in fallback, and the
        // path is appended as is. A stored value X requests X/tahminlerim/get.php?s=gol, and a
        // trailing slash in X would give a doubled slash.
        String adres = getSharedPreferences("sunucu", MODE_PRIVATE).getString("adres", "https://api.example");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, adres + "/tahminlerim/get.php?s=gol",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley runs this callback on the main thread, so views can be touched
                        // here. A new list per response leaves any earlier adapter's data
                        // untouched.
                        ucretsiztahminlerListe = new ArrayList<>();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Throws JSONException if the body is not a JSON object or has no
                            // "gol" array; the catch below handles it.
                            JSONArray gol = jsonObject.getJSONArray("gol");

                            for (int i = 0; i<gol.length(); i++) {


                                JSONObject tahminlerimdizi = gol.getJSONObject(i);
                                String oran = tahminlerimdizi.getString("oran");
                                String sure = tahminlerimdizi.getString("sure");
                                String beklenti = tahminlerimdizi.getString("beklenti");
                                String koin_adi = tahminlerimdizi.getString("koin_adi");
                                String guven = tahminlerimdizi.getString("guven");
                                String tarih = tahminlerimdizi.getString("tarih");
                                // Each getString throws if its key is missing. Numbers are turned
                                // into text, so an oran of 1.85 arrives as "1.85".
                                String lig = tahminlerimdizi.getString("lig");





                                ucretsiztahminlerListe.add(new Gold(koin_adi, guven, sure, beklenti, tarih, oran, lig));

                            }
                            // Reached only when every record parsed. If record 3 of 5 lacks a key,
                            // records 1 and 2 sit in the list, but no adapter is set and any
                            // earlier one stays. An empty array gives an empty list.
                            adapter = new UcretsizAdapter(MainActivity.this, ucretsiztahminlerListe);
                            ucretsizRv.setAdapter(adapter);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, R.string.hata, Toast.LENGTH_LONG).show();
                        }



                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and any non-2xx HTTP status end here, with the same message as
                // a parse error.
                Toast.makeText(MainActivity.this, R.string.hata, Toast.LENGTH_LONG).show();
            }
        });
        requestQueue = Volley.newRequestQueue(MainActivity.this);
        requestQueue.add(stringRequest);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads that Volley.newRequestQueue started.
        requestQueue.stop();
    }
}
