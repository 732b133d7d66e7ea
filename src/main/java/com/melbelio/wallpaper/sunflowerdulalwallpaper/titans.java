/*
 * Turns a comma-separated config line into six long settings and two strings. Any line with fewer
 * than eight fields, or whose first six fields aren't all integers, leaves every number at 0 and
 * both strings empty.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

public class titans {
    long molecules;
    long blocking;
    long abhyagni;
    long immunity;
    long waltham;
    long things;
    String across;
    String unseen;

    public titans(String str) {
        // split drops trailing empty fields, so "1,2,3,4,5,6,a," yields seven parts and therefore
        // the defaults.
        String[] split = str.split(",");
        // Fields after the eighth are ignored.
        if (split.length > 7) {
            // Spaces are removed from each field before testing and parsing, so " 12 " reads as
            // 12.
            if (isNumeric(split[0].replace(" ", "")) && isNumeric(split[1].replace(" ", "")) && isNumeric(split[2].replace(" ", "")) && isNumeric(split[3].replace(" ", "")) && isNumeric(split[4].replace(" ", "")) && isNumeric(split[5].replace(" ", ""))) {
                this.molecules = Long.parseLong(split[0].replace(" ", ""));
                this.blocking = Long.parseLong(split[1].replace(" ", ""));
                this.abhyagni = Long.parseLong(split[2].replace(" ", ""));
                this.immunity = Long.parseLong(split[3].replace(" ", ""));
                this.waltham = Long.parseLong(split[4].replace(" ", ""));
                // Only a successful parse clamps waltham to at least 1, so "0" or "-5" becomes 1;
                // the default branches leave it at 0.
                if (this.waltham < 1) {
                    this.waltham = 1L;
                }
                this.things = Long.parseLong(split[5].replace(" ", ""));
                // across is lowercased, while unseen keeps its original case.
                this.across = split[6].replace(" ", "").toLowerCase();
                this.unseen = split[7].replace(" ", "");
                return;
            }
            this.molecules = 0L;
            this.blocking = 0L;
            this.abhyagni = 0L;
            this.immunity = 0L;
            this.waltham = 0L;
            this.things = 0L;
            this.across = "";
            this.unseen = "";
            return;
        }
        this.molecules = 0L;
        this.blocking = 0L;
        this.abhyagni = 0L;
        this.immunity = 0L;
        this.waltham = 0L;
        this.things = 0L;
        this.across = "";
        this.unseen = "";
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
