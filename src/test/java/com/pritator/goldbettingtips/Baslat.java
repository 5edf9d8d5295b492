package com.pritator.goldbettingtips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: Robolectric is its host here. It serves a data file with the stub
 * server (-Dveri=FILE, stubs/tahminler.tsv by default), points the app at it, launches the manifest's
 * launcher, prints what the screen shows and saves a picture of it to target/ekran.png.
 * Run: mvn test -Dtest=Baslat
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat {

    @Test
    public void baslat() throws Exception {
        HttpServer sunucu = ListeTest.sunucuyaBagla(Paths.get(System.getProperty("veri", "stubs/tahminler.tsv")));
        Context uygulama = RuntimeEnvironment.getApplication();
        Intent acilis = uygulama.getPackageManager().getLaunchIntentForPackage(uygulama.getPackageName());
        Activity ekran = Robolectric.buildActivity(Class.forName(acilis.getComponent().getClassName())
                .asSubclass(Activity.class), acilis).setup().get();
        ListeTest.bekle(ekran.findViewById(R.id.ucretsizRv), 10000);

        System.out.println("== " + ekran.getTitle());
        List<String> dugmeler = new ArrayList<>();
        for (int id : new int[] {R.id.buttonFree, R.id.buttonVip, R.id.buttonVip2}) {
            dugmeler.add("[" + ((Button) ekran.findViewById(id)).getText() + "]");
        }
        System.out.println(String.join(" ", dugmeler));
        RecyclerView liste = ekran.findViewById(R.id.ucretsizRv);
        for (String satir : ListeTest.satirlar(liste)) {
            System.out.println(satir);
        }

        View pencere = ekran.getWindow().getDecorView();
        Bitmap resim = Bitmap.createBitmap(pencere.getWidth(), pencere.getHeight(), Bitmap.Config.ARGB_8888);
        pencere.draw(new Canvas(resim));
        try (OutputStream dosya = new FileOutputStream("target/ekran.png")) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, dosya);
        }
        System.out.println("picture: target/ekran.png");
        sunucu.stop(0);
    }
}
