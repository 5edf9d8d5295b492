package com.pritator.goldbettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UyelikTest {
    private HttpServer sunucu;

    @Before
    public void baslat() throws Exception {
        sunucu = ListeTest.sunucuyaBagla(Paths.get("stubs/tahminler.tsv"));
    }

    @After
    public void durdur() {
        sunucu.stop(0);
    }

    private static String uyelik() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("uyelikvarmi", 0);
        return sp.getString("uyelik", "free");
    }

    /** Clicks the view and returns the class name of the screen that it started, or null. */
    private static String tikla(Activity ekran, int id) {
        ekran.findViewById(id).performClick();
        Intent acilan = shadowOf(ekran).getNextStartedActivity();
        return acilan == null ? null : acilan.getComponent().getShortClassName();
    }

    private static Purchase satinAlma(int durum) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.pritator.goldbettingtips\",\"productId\":\"vip\","
                + "\"purchaseTime\":1,\"purchaseState\":" + durum + ",\"purchaseToken\":\"jeton\",\"acknowledged\":false}", "imza");
    }

    private static BillingResult sonuc(int kod) {
        return BillingResult.newBuilder().setResponseCode(kod).build();
    }

    @Test
    public void ucretsizUyeSatinAlmayaGider() {
        MainActivity ana = Robolectric.setupActivity(MainActivity.class);
        assertEquals(".VipSatinAlActivity", tikla(ana, R.id.buttonVip));
        assertEquals(".VipSatinAlActivity", tikla(ana, R.id.buttonVip2));
    }

    @Test
    public void odemeServisiYokkenSatinAlmaKapali() {
        VipSatinAlActivity satinAl = Robolectric.setupActivity(VipSatinAlActivity.class);
        assertFalse(satinAl.findViewById(R.id.buttonSatinal).isEnabled());
        assertNull(tikla(satinAl, R.id.buttonSatinal));
        assertEquals("free", uyelik());
    }

    @Test
    public void satinAlinanVipUyelikAcar() throws Exception {
        VipSatinAlActivity satinAl = Robolectric.setupActivity(VipSatinAlActivity.class);
        satinAl.onPurchasesUpdated(sonuc(BillingClient.BillingResponseCode.OK), Collections.singletonList(satinAlma(0)));
        assertEquals("vip", uyelik());
        assertEquals(".VipActivity", shadowOf(satinAl).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(satinAl.isFinishing());

        MainActivity ana = Robolectric.setupActivity(MainActivity.class);
        assertEquals(".VipActivity", tikla(ana, R.id.buttonVip));
        assertEquals(".VipActivity2", tikla(ana, R.id.buttonVip2));
    }

    @Test
    public void tamamlanmayanSatinAlmaUyelikAcmaz() throws Exception {
        VipSatinAlActivity satinAl = Robolectric.setupActivity(VipSatinAlActivity.class);
        List<Purchase> alinan = Collections.singletonList(satinAlma(0));
        satinAl.onPurchasesUpdated(sonuc(BillingClient.BillingResponseCode.OK), Collections.singletonList(satinAlma(4)));
        satinAl.onPurchasesUpdated(sonuc(BillingClient.BillingResponseCode.USER_CANCELED), alinan);
        satinAl.onPurchasesUpdated(sonuc(BillingClient.BillingResponseCode.OK), null);
        assertEquals("free", uyelik());
        assertNull(shadowOf(satinAl).getNextStartedActivity());
        assertFalse(satinAl.isFinishing());
    }

    @Test
    public void vipEkranDugmeleri() {
        VipActivity vip = Robolectric.setupActivity(VipActivity.class);
        assertEquals(".MainActivity", tikla(vip, R.id.buttonFree));
        assertEquals(".VipActivity2", tikla(vip, R.id.buttonVip2));
        VipActivity2 vip2 = Robolectric.setupActivity(VipActivity2.class);
        assertEquals(".MainActivity", tikla(vip2, R.id.buttonFree));
        assertEquals(".VipActivity", tikla(vip2, R.id.buttonVip));
    }
}
