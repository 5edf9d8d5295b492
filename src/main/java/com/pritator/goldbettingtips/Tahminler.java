/*
 * Holds nine text fields for one entry. They are filled all at once by the nine-argument
 * constructor or one at a time through the setters. The no-argument constructor leaves every field
 * null.
 */
package com.pritator.goldbettingtips;

public class Tahminler {

    private String tahmin_id;
    private String takim1;
    private String takim2;
    private String lig;
    private String oran;
    private String tarih;
    private String saat;
    private String sonucTahmin;
    private String macSonuc;

    public String getTahmin_id() {
        return tahmin_id;
    }

    /**
     * Arguments are stored as given, with no checks. The call site must keep this exact order of
     * nine strings, since two swapped arguments compile without error.
     */
    public Tahminler(String tahmin_id, String takim1, String takim2, String lig, String oran, String tarih, String saat, String sonucTahmin, String macSonuc) {
        this.tahmin_id = tahmin_id;
        this.takim1 = takim1;
        this.takim2 = takim2;
        this.lig = lig;
        this.oran = oran;
        this.tarih = tarih;
        this.saat = saat;
        this.sonucTahmin = sonucTahmin;
        this.macSonuc = macSonuc;



    }

    /**
     * Each setter overwrites only its own field, so a partly filled object keeps null in the rest.
     */
    public void setTahmin_id(String tahmin_id) {
        this.tahmin_id = tahmin_id;
    }

    public String getTakim1() {
        return takim1;
    }

    public void setTakim1(String takim1) {
        this.takim1 = takim1;
    }

    public String getTakim2() {
        return takim2;
    }

    public void setTakim2(String takim2) {
        this.takim2 = takim2;
    }

    public String getLig() {
        return lig;
    }

    public void setLig(String lig) {
        this.lig = lig;
    }

    public String getOran() {
        return oran;
    }

    public void setOran(String oran) {
        this.oran = oran;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public String getSaat() {
        return saat;
    }

    public void setSaat(String saat) {
        this.saat = saat;
    }

    public String getSonucTahmin() {
        return sonucTahmin;
    }

    public void setSonucTahmin(String sonucTahmin) {
        this.sonucTahmin = sonucTahmin;
    }

    public String getMacSonuc() {
        return macSonuc;
    }

    public void setMacSonuc(String macSonuc) {
        this.macSonuc = macSonuc;
    }

    public Tahminler() {
    }

}
