/*
 * Turns a comma-separated config line into six long settings and two strings. Any line with fewer
 * than eight fields, or whose first six fields aren't all integers, leaves every number at 0 and
 * both strings empty.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

public class AdRule {
    long dailyShowLimit;
    long delay;
    long dailyClickLimit;
    long splash;
    long interval;
    long dailyEvent;
    String network;
    String adUnit;

    public AdRule(String str) {
        // split drops trailing empty fields, so "1,2,3,4,5,6,a," yields seven parts and therefore
        // the defaults.
        String[] split = str.split(",");
        // Fields after the eighth are ignored.
        if (split.length > 7) {
            // Spaces are removed from each field before testing and parsing, so " 12 " reads as
            // 12.
            if (isNumeric(split[0].replace(" ", "")) && isNumeric(split[1].replace(" ", "")) && isNumeric(split[2].replace(" ", "")) && isNumeric(split[3].replace(" ", "")) && isNumeric(split[4].replace(" ", "")) && isNumeric(split[5].replace(" ", ""))) {
                this.dailyShowLimit = Long.parseLong(split[0].replace(" ", ""));
                this.delay = Long.parseLong(split[1].replace(" ", ""));
                this.dailyClickLimit = Long.parseLong(split[2].replace(" ", ""));
                this.splash = Long.parseLong(split[3].replace(" ", ""));
                this.interval = Long.parseLong(split[4].replace(" ", ""));
                // Only a successful parse clamps interval to at least 1, so "0" or "-5" becomes 1;
                // the default branches leave it at 0.
                if (this.interval < 1) {
                    this.interval = 1L;
                }
                this.dailyEvent = Long.parseLong(split[5].replace(" ", ""));
                // network is lowercased, while adUnit keeps its original case.
                this.network = split[6].replace(" ", "").toLowerCase();
                this.adUnit = split[7].replace(" ", "");
                return;
            }
            this.dailyShowLimit = 0L;
            this.delay = 0L;
            this.dailyClickLimit = 0L;
            this.splash = 0L;
            this.interval = 0L;
            this.dailyEvent = 0L;
            this.network = "";
            this.adUnit = "";
            return;
        }
        this.dailyShowLimit = 0L;
        this.delay = 0L;
        this.dailyClickLimit = 0L;
        this.splash = 0L;
        this.interval = 0L;
        this.dailyEvent = 0L;
        this.network = "";
        this.adUnit = "";
    }

    /**
     * Returns true only when parseLong accepts the text, so "-3" passes while "12.5", "" or a
     * value beyond the long range fail.
     */
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }
}
