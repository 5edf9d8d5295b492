/*
 * Plain data holder for one list entry, made of seven text fields. They are set all at once by the
 * seven-argument constructor, or one by one through setters. The activities build instances from
 * parsed JSON records, and the adapters copy each field into a card. No field is checked or
 * converted, so any of them may be null.
 */
package com.pritator.goldbettingtips;

public class Gold {


    private String koin_adi;
    private String guven;
    private String sure;
    private String beklenti;
    private String tarih;
    private String oran;
    private String lig;

    public String getKoin_adi() {
        return koin_adi;
    }

    public void setKoin_adi(String koin_adi) {
        this.koin_adi = koin_adi;
    }

    public String getGuven() {
        return guven;
    }

    public void setGuven(String guven) {
        this.guven = guven;
    }

    public String getSure() {
        return sure;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    public String getBeklenti() {
        return beklenti;
    }

    public void setBeklenti(String beklenti) {
        this.beklenti = beklenti;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public String getOran() {
        return oran;
    }

    public void setOran(String oran) {
        this.oran = oran;
    }

    public String getLig() {
        return lig;
    }

    public void setLig(String lig) {
        this.lig = lig;
    }

    /**
     * Callers must pass koin_adi, guven, sure, beklenti, tarih, oran, lig in exactly this order,
     * which differs from the order the activities read the keys. Swapping two arguments still
     * compiles without error.
     */
    public Gold(String koin_adi, String guven, String sure, String beklenti, String tarih, String oran, String lig) {
        this.koin_adi = koin_adi;
        this.guven = guven;
        this.sure = sure;
        this.beklenti = beklenti;
        this.tarih = tarih;
        this.oran = oran;
        this.lig = lig;
    }

    /**
     * Leaves all seven fields null until setters run.
     */
    public Gold() {

    }
}
