package com.pritator.goldbettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.TahminSunucusu;

@RunWith(RobolectricTestRunner.class)
public class ListeTest {
    private static final int[] ALANLAR = {R.id.textViewTakimbir, R.id.textViewTakimiki, R.id.textViewOran,
            R.id.textViewTarih, R.id.textViewSonuc, R.id.textViewSaat, R.id.textViewLig};

    @Rule
    public TemporaryFolder klasor = new TemporaryFolder();
    private HttpServer sunucu;

    /** Starts the stub server on the given data file and points the app at it. */
    static HttpServer sunucuyaBagla(Path veri) throws Exception {
        HttpServer sunucu = TahminSunucusu.baslat(0, veri);
        RuntimeEnvironment.getApplication().getSharedPreferences("sunucu", Context.MODE_PRIVATE).edit()
                .putString("adres", "http://127.0.0.1:" + sunucu.getAddress().getPort()).commit();
        return sunucu;
    }

    private void veri(String... satirlar) throws Exception {
        Path veri = klasor.newFile().toPath();
        Files.write(veri, Arrays.asList(satirlar));
        sunucu = sunucuyaBagla(veri);
    }

    @After
    public void durdur() {
        if (sunucu != null) {
            sunucu.stop(0);
        }
    }

    /** Runs the main looper for up to the given time, until the list has rows. */
    static RecyclerView bekle(RecyclerView rv, long ms) throws InterruptedException {
        long son = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while ((rv.getAdapter() == null || rv.getChildCount() == 0) && System.currentTimeMillis() < son);
        return rv;
    }

    private static RecyclerView liste(Class<? extends Activity> ekran, int id) throws InterruptedException {
        return bekle(Robolectric.setupActivity(ekran).findViewById(id), 5000);
    }

    static List<String> satirlar(RecyclerView rv) {
        List<String> satirlar = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> kart = new ArrayList<>();
            for (int alan : ALANLAR) {
                kart.add(((TextView) rv.getChildAt(i).findViewById(alan)).getText().toString());
            }
            satirlar.add(String.join("|", kart));
        }
        return satirlar;
    }

    private void ucListe() throws Exception {
        veri("s\tkoin_adi\tguven\toran\ttarih\tbeklenti\tlig\tsure",
                "gol\tA\tB\t1.5\t01.01\tKG\tL1\t20:00",
                "gol\tC\tD\t1.7\t02.01\t2.5 Üst\tL2\t21:00",
                "spesiyel\tE\tF\t2.1\t03.01\tMS 1\tL3\t22:00",
                "sistem\tG\tH\t3.0\t04.01\tMS X\tL4\t23:00");
    }

    @Test
    public void ucretsizTahminler() throws Exception {
        ucListe();
        assertEquals(Arrays.asList("A|B|1.5|01.01|KG|20:00|L1", "C|D|1.7|02.01|2.5 Üst|21:00|L2"),
                satirlar(liste(MainActivity.class, R.id.ucretsizRv)));
    }

    @Test
    public void vipTahminler() throws Exception {
        ucListe();
        assertEquals(Arrays.asList("E|F|2.1|03.01|MS 1|22:00|L3"), satirlar(liste(VipActivity.class, R.id.vipRv)));
    }

    @Test
    public void vip2Tahminler() throws Exception {
        ucListe();
        RecyclerView rv = liste(VipActivity2.class, R.id.vipRv);
        assertEquals(VipAdapter2.class, rv.getAdapter().getClass());
        assertEquals(Arrays.asList("G|H|3.0|04.01|MS X|23:00|L4"), satirlar(rv));
    }

    private void bosKalir() throws Exception {
        List<Class<? extends Activity>> ekranlar = Arrays.asList(MainActivity.class, VipActivity.class, VipActivity2.class);
        for (Class<? extends Activity> ekran : ekranlar) {
            Activity a = Robolectric.setupActivity(ekran);
            assertNotNull(a.findViewById(R.id.buttonFree));
            assertNotNull(a.findViewById(R.id.buttonVip));
            assertNotNull(a.findViewById(R.id.buttonVip2));
            RecyclerView rv = bekle(a.findViewById(ekran == MainActivity.class ? R.id.ucretsizRv : R.id.vipRv), 1500);
            assertEquals(ekran.getSimpleName(), 0, rv.getChildCount());
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void eksikAlanliCevapListeyiBosBirakir() throws Exception {
        veri("s\tkoin_adi\tguven\toran\ttarih\tbeklenti\tsure",
                "gol\tA\tB\t1.5\t01.01\tKG\t20:00",
                "spesiyel\tE\tF\t2.1\t03.01\tMS 1\t22:00",
                "sistem\tG\tH\t3.0\t04.01\tMS X\t23:00");
        bosKalir();
    }

    @Test
    public void cevapYoksaListeBosKalir() throws Exception {
        veri("s");
        sunucu.stop(0);
        bosKalir();
    }
}
